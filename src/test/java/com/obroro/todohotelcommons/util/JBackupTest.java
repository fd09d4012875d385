/*
 * Runs the backup utility against a live PostgreSQL database, the restore scripts and a local FTP
 * server. A backup followed by a restore must undo a later change to a row, and remote copies may
 * go out only when remote backup is enabled. Commands run through JShell are captured from its
 * debug log, to check which command ran and that no encoded password shows in it. JShell itself
 * must read all of a command's output and turn failures, exit codes and interrupts into
 * IllegalStateException.
 */
package com.obroro.todohotelcommons.util;

import com.obroro.todohotelcommons.model.enums.EPropertyKey;
import com.obroro.todohotelcommons.model.property.JProperties;
import com.obroro.todohotelcommons.model.property.JProperty;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Needs what .ci/run prepares: PostgreSQL on localhost:5432 with the todohotel database and the
 * postgres password below, the two scripts in /opt/acmesoft/todo-hotel/, curl and Debian's
 * python3-pyftpdlib.
 */
class JBackupTest {

    static final String DB_PASSWORD = "postgres";

    /**
     * Holds quote, backslash, colon and at-sign characters, so any quoting of the password on its
     * way to the FTP client is exercised.
     */
    static final String FTP_PASSWORD = "s3nh@:\"f\\tp";

    static Connection database() throws SQLException {
        return DriverManager.getConnection("jdbc:postgresql://localhost:5432/todohotel", "postgres", DB_PASSWORD);
    }

    static void setGuest(String room, String guest) throws SQLException {
        try (Connection db = database(); Statement ddl = db.createStatement()) {
            // Creates the table on first use, so the test needs no separate schema setup.
            ddl.execute("CREATE TABLE IF NOT EXISTS backup_test (room text PRIMARY KEY, guest text)");
            try (PreparedStatement upsert = db.prepareStatement(
                    "INSERT INTO backup_test (room, guest) VALUES (?, ?) ON CONFLICT (room) DO UPDATE SET guest = EXCLUDED.guest")) {
                upsert.setString(1, room);
                upsert.setString(2, guest);
                upsert.executeUpdate();
            }
        }
    }

    static String guest(String room) throws SQLException {
        try (Connection db = database();
             PreparedStatement select = db.prepareStatement("SELECT guest FROM backup_test WHERE room = ?")) {
            select.setString(1, room);
            try (ResultSet result = select.executeQuery()) {
                // Returns null when the room has no row.
                return result.next() ? result.getString(1) : null;
            }
        }
    }

    static File newestBackup() {
        // Picks the most recently modified archive in the backup directory, or null when there is
        // none.
        return Arrays.stream(new File(JBackup.BACKUP_DIR).listFiles((dir, name) -> name.endsWith(".tar.gz")))
                .max(Comparator.comparingLong(File::lastModified)).orElse(null);
    }

    /** The command lines that JShell runs, as it logs them: what other users see in the process list. */
    static List<String> commandLines() {
        // The appender fills this list as commands run, so callers create it before the action
        // they want to observe.
        List<String> lines = new ArrayList<>();
        Logger shell = Logger.getLogger(JShell.class);
        // JShell logs commands at DEBUG, so the level is lowered here or nothing would be
        // captured.
        shell.setLevel(Level.DEBUG);
        shell.addAppender(new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                if (String.valueOf(event.getMessage()).startsWith("command: ")) {
                    lines.add(event.getRenderedMessage());
                }
            }

            public void close() {
            }

            public boolean requiresLayout() {
                return false;
            }
        });
        return lines;
    }

    static String last(List<String> lines) {
        return lines.get(lines.size() - 1);
    }

    @Test
    void restoreOfABackupBringsTheRowBack() throws Exception {
        List<String> commandLines = commandLines();
        setGuest("0101", "Maria");
        JBackup backup = new JBackup(new JProperties(), DB_PASSWORD);
        backup.doBackup();
        File file = newestBackup();
        assertNotNull(file);
        assertTrue(System.currentTimeMillis() - file.lastModified() < 60_000);

        setGuest("0101", "João");
        backup.restore(file);

        assertEquals("Maria", guest("0101"));
        // The restore runs the script on the .sql file that sits beside the archive, found by
        // replacing the .tar.gz suffix.
        assertEquals("command: sh /opt/acmesoft/todo-hotel/todohotel-restore.sh " + file.getAbsolutePath().replace(".tar.gz", ".sql"),
                last(commandLines));
    }

    @Test
    void shellReadsAllOutputAndReportsFailures() {
        // A million bytes of output must be drained while the process runs, or it would block on a
        // full pipe and hit the 20 s limit.
        assertTimeoutPreemptively(Duration.ofSeconds(20), () -> JShell.sh("head", "-c", "1000000", "/dev/zero"));
        assertThrows(IllegalStateException.class, () -> JShell.sh("sh", "-c", "exit 3"));
        assertThrows(IllegalStateException.class, () -> JShell.sh("/nonexistent/command"));
        Thread.currentThread().interrupt();
        // An already interrupted thread makes the call fail, and the interrupt flag is still set
        // afterwards.
        assertThrows(IllegalStateException.class, () -> JShell.sh("sleep", "1"));
        assertTrue(Thread.interrupted());
    }

    @Test
    void remoteBackupGoesByFtpOnlyWhenEnabled(@TempDir Path ftpRoot) throws Exception {
        int port;
        // Binding to port 0 gets a free port from the OS; the socket is closed so the FTP server
        // can take that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // -w grants write access so uploads can land in the temporary root; server output goes to
        // a log file in target.
        Process ftp = new ProcessBuilder("/usr/bin/python3", "-m", "pyftpdlib", "-i", "127.0.0.1", "-p", String.valueOf(port),
                "-w", "-d", ftpRoot.toString(), "-u", "backup", "-P", FTP_PASSWORD).redirectErrorStream(true)
                .redirectOutput(new File("target", "ftp-server.log")).start();
        try {
            waitForPort(port);
            JProperties properties = new JProperties();
            properties.addSetting(JProperty.of(EPropertyKey.BACKUP_TYPE, "FTP"));
            properties.addSetting(JProperty.of(EPropertyKey.BACKUP_SERVER_HOST, "127.0.0.1"));
            properties.addSetting(JProperty.of(EPropertyKey.BACKUP_SERVER_PORT, String.valueOf(port)));
            properties.addSetting(JProperty.of(EPropertyKey.BACKUP_SERVER_USER, "backup"));
            properties.addSetting(JProperty.of(EPropertyKey.BACKUP_SERVER_PASSWORD, FTP_PASSWORD));
            properties.addSetting(JProperty.of(EPropertyKey.BACKUP_SERVER_PATH, "/todohotel"));
            Path sent = ftpRoot.resolve("todohotel");

            JProperties disabled = new JProperties();
            disabled.addSettings(properties.getSettings());
            disabled.addSetting(JProperty.of(EPropertyKey.REMOTE_BACKUP, "false"));
            new JBackup(disabled, DB_PASSWORD).doBackup();
            // With remote backup off, no remote directory is created.
            assertFalse(Files.exists(sent));

            properties.addSetting(JProperty.of(EPropertyKey.REMOTE_BACKUP, "true"));
            List<String> commandLines = commandLines();
            new JBackup(properties, DB_PASSWORD).doBackup();
            // The password must not appear in Base64 form on the logged command line, which other
            // users could see in the process list.
            assertFalse(last(commandLines).contains(Base64.getEncoder().encodeToString(FTP_PASSWORD.getBytes())));
            File local = newestBackup();
            Path remote = sent.resolve(local.getName());
            assertTrue(Files.exists(remote));
            // The uploaded file must match the local archive byte for byte.
            assertArrayEquals(Files.readAllBytes(local.toPath()), Files.readAllBytes(remote));
        } finally {
            ftp.destroy();
        }
    }

    static void waitForPort(int port) throws InterruptedException {
        // Tries up to 100 times, 100 ms apart, so the server gets about 10 s to start.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        fail("the FTP server did not start on port " + port);
    }
}
