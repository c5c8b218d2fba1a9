package com.kk.dict.b;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * <ul>
 *  <em>If you use RootShell, please notice below: </em>
 *  <li>RootShell is not supposed to execute interactive command.</li>
 *  <li>{@link #execCommand(String[], boolean, boolean)} waits for the shell to exit, so it blocks the calling thread.</li>
 *  <li>It's better not to call RootShell on main thread according to the above points.</li>
 * </ul>
 */
public class RootShell {

    /**
     * Static helpers only; throwing also stops instantiation through reflection.
     */
    private RootShell() {
        throw new AssertionError();
    }

    public static final String suCommand = "su";
    public static final String shCommand = "sh";
    public static final String exitCommand = "exit\n";
    public static final String newline = "\n";

    public static class CommandResult {
        public int exitCode;
        public String output;
        public String errorOutput;

        public CommandResult(int ec) { exitCode = ec; }

        public CommandResult(int ec, String out, String err) {
            exitCode = ec;
            output = out;
            errorOutput = err;
        }
    }

    /**
     * Returns exit code -1 with null outputs for null or empty input, or when starting or talking
     * to the shell fails.
     */
    public static CommandResult execCommand(String[] commands, boolean asRoot, boolean captureOutput) {

        if (null == commands || commands.length == 0) {
            return new CommandResult(-1, null, null);
        }

        int exitCode = -1;
        // Output collection
        StringBuilder output = null;
        StringBuilder errorOutput = null;

        Process process = null;
        DataOutputStream dos = null;
        BufferedReader outReader = null;
        BufferedReader errReader = null;
        try {
            // asRoot chooses between su and sh; the commands are then fed through the shell's
            // stdin, not as arguments.
            process = Runtime.getRuntime().exec(asRoot? suCommand : shCommand);
            dos = new DataOutputStream(process.getOutputStream());
            // Issue commands
            for (String command : commands) {
                // Null entries are skipped, so an array of only nulls still runs a shell that just
                // exits.
                if (null == command) continue;
                dos.write(command.getBytes());
                // Each command is ended with a newline so the shell runs it as its own line.
                dos.writeBytes(newline);
                dos.flush();
            }
            // Sending exit makes the shell terminate, which is what lets waitFor return.
            dos.writeBytes(exitCommand);
            dos.flush();
            // With captureOutput false both output fields stay null, not empty.
            if (captureOutput) {
                output = new StringBuilder();
                errorOutput = new StringBuilder();
            }
            // Both streams are read to their end before waitFor, stderr on its own thread, so a shell
            // that writes more than a pipe holds never blocks, whether or not the output is kept.
            outReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            Thread errThread = new LineReader(errReader, errorOutput);
            errThread.start();
            new LineReader(outReader, output).run();
            errThread.join();
            exitCode = process.waitFor();
        } catch (IOException exception) {
            exception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            try {
                if (null != dos) dos.close();
                if (null != outReader) outReader.close();
                if (null != errReader) errReader.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            if (null != process) process.destroy();
        }

        return new CommandResult(exitCode,
                output == null ? null : output.toString(),
                errorOutput == null ? null : errorOutput.toString());
    }

    private static class LineReader extends Thread {
        private final BufferedReader reader;
        private final StringBuilder lines;

        LineReader(BufferedReader reader, StringBuilder lines) {
            this.reader = reader;
            this.lines = lines;
        }

        @Override
        public void run() {
            try {
                // Lines are appended without separators, so output "a\nb" becomes "ab"; with no
                // builder they are read and dropped.
                String line = null;
                while (null != (line = reader.readLine())) if (null != lines) lines.append(line);
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    public static CommandResult execCommand(String[] commands, boolean asRoot) {
        return execCommand(commands, asRoot, true);
    }

    public static CommandResult execCommand(String command, boolean asRoot, boolean captureOutput) {
        return execCommand(new String[] { command }, asRoot, captureOutput);
    }

    public static CommandResult execCommand(String command, boolean asRoot) {
        return execCommand(command, asRoot, true);
    }

    public static CommandResult execCommand(List<String> commands, boolean asRoot, boolean captureOutput) {
        // A null list becomes a null array and so yields the -1 result.
        return execCommand(null == commands ? null : commands.toArray(new String[0]), asRoot, captureOutput);
    }

    public static CommandResult execCommand(List<String> commands, boolean asRoot) {
        return execCommand(commands, asRoot, true);
    }

    /**
     * True only when su starts and runs echo with exit code 0; this spawns a process and blocks,
     * so call it off the main thread.
     */
    public static boolean isRootAvailable() {
        CommandResult result = execCommand("echo root", true, false);
        return (result.exitCode == 0);
    }
}
