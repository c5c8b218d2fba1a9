/*
 * Runs shell commands through RootShell.execCommand on the machine running the tests. Each test
 * checks the exit code and the captured standard output and standard error. It also checks the -1
 * result for null or empty input. Tests call the static methods directly and share no state.
 */
package com.kk.dict.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RootShellTest {

    @Test
    public void runsCommandsThroughShGivingExitCodeAndJoinedOutput() {
        // The null entry is skipped rather than run. Captured lines are joined with no separator,
        // so two echoes give "ab". The last command's status, 3, becomes exitCode, and the text
        // sent to standard error lands only in errorOutput.
        RootShell.CommandResult result = RootShell.execCommand(
                new String[] { "echo a", null, "echo b", "echo oops >&2", "exit 3" }, false, true);
        assertEquals(3, result.exitCode);
        assertEquals("ab", result.output);
        assertEquals("oops", result.errorOutput);
    }

    @Test
    public void listAndStringFormsRunTheirCommands() {
        RootShell.CommandResult list = RootShell.execCommand(Arrays.asList("echo x", "echo y"), false);
        assertEquals(0, list.exitCode);
        assertEquals("xy", list.output);
        // With output captured, a command that writes nothing to standard error still gives an
        // empty string, not null.
        RootShell.CommandResult single = RootShell.execCommand("echo z", false);
        assertEquals("z", single.output);
        assertEquals("", single.errorOutput);
    }

    @Test
    public void withoutCaptureBothOutputsAreNull() {
        // With false as the last argument the test expects both outputs null, while the exit
        // status still comes through.
        RootShell.CommandResult result = RootShell.execCommand("exit 2", false, false);
        assertEquals(2, result.exitCode);
        assertNull(result.output);
        assertNull(result.errorOutput);
    }

    @Test(timeout = 20000)
    public void outputLargerThanAPipeHoldsDoesNotBlock() {
        // Each seq writes about 109 KB, more than the usual 64 KB pipe buffer. If one stream were
        // read only after the other ended, the shell would stall on the full pipe and the
        // 20-second timeout would fail the test. Joined without separators, the output ends with
        // 19999 then 20000.
        String command = "seq 1 20000; seq 1 20000 >&2";
        RootShell.CommandResult result = RootShell.execCommand(command, false, true);
        assertEquals(0, result.exitCode);
        assertTrue(result.output.endsWith("1999920000"));
        assertEquals(result.output, result.errorOutput);
        // Even without capture, both streams must be drained or discarded for the same command to
        // finish.
        assertEquals(0, RootShell.execCommand(command, false, false).exitCode);
    }

    @Test
    public void nullOrEmptyInputGivesMinusOne() {
        // The array and List overloads must both give exitCode -1 and null outputs for null and
        // for empty input.
        for (RootShell.CommandResult result : new RootShell.CommandResult[] {
                RootShell.execCommand((String[]) null, false, true),
                RootShell.execCommand(new String[0], false, true),
                RootShell.execCommand((List<String>) null, false),
                RootShell.execCommand(Collections.<String>emptyList(), false) }) {
            assertEquals(-1, result.exitCode);
            assertNull(result.output);
            assertNull(result.errorOutput);
        }
    }

    @Test
    public void rootIsAvailableAsRoot() {
        assertTrue(RootShell.isRootAvailable());
    }
}
