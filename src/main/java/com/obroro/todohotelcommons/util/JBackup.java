/*
 * Backs up and restores the database by running external commands through JShell.sh. doBackup
 * dumps the database with pg_dump, packs the dump into a timestamped .tar.gz under BACKUP_DIR and
 * deletes the raw dump. If remote backup is enabled, it then passes the archive and remote
 * settings to a shell script. restore unpacks an archive beside itself and runs a restore script.
 * A failing command throws from sh and stops the remaining steps.
 */
package com.obroro.todohotelcommons.util;

import com.obroro.todohotelcommons.model.property.JProperties;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import static com.obroro.todohotelcommons.util.JShell.sh;

public class JBackup {

	private final Logger log = Logger.getLogger(JBackup.class);

	private final JProperties properties;

	private final String dbPassword;

	public JBackup(JProperties properties, String password) {
		this.properties = properties;
		this.dbPassword = password;
	}

	/**
	 * Computed once when the class loads, from the JVM's user.home property.
	 */
	public static final String BACKUP_DIR = System.getProperty("user.home") + "/backup_todohotel";

	public void doBackup() {
		String file = executeCommand(dbPassword, "backup");
		sendToRemoteServer(file);
	}


	public void restore(File file) {
		// Extracts into the archive's own directory, so the dump lands beside it under the same
		// base name. The next command finds that dump by replacing .tar.gz with .sql, for example
		// b.tar.gz becomes b.sql.
		sh("tar","-vxf", file.getAbsolutePath(), "-C", file.getParent());

		sh(Arrays.asList("sh","/opt/acmesoft/todo-hotel/todohotel-restore.sh",
				file.getAbsolutePath().replace(".tar.gz",".sql")),
				new JMapBuilder<String, String>("PGPASSWORD", dbPassword).build());
	}

	//FIXME: isso nunca é usado!
	private List<String> getRestoreCommand(String file) {
		return Arrays.asList("pg_restore", "-h", "localhost",
				"-p", "5432", "-U", "postgres", "-d", "todohotel",
				file);
	}

	private String executeCommand(String databasePassword, String type) {

		File backupFilePath = new File(BACKUP_DIR);
		if (!backupFilePath.exists()) {
			backupFilePath.mkdirs();
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
		// The yyyyMMdd_HHmmss suffix makes archive names sort by creation time.
		String backupFileName = "backup_todohotel_" + sdf.format(new Date());
		List<String> commands = getPgCommands( "todohotel", backupFilePath, backupFileName, type);

		Map<String, String> envs = new JMapBuilder<String, String>("PGPASSWORD", databasePassword).build();

		sh(commands, envs);

		String fileName = backupFilePath + File.separator + backupFileName;

        // -C changes into the backup directory, so the archive stores only the bare file name.
        // That is why restore can extract it directly beside the archive.
        sh("tar","-czvf",fileName+".tar.gz","-C",backupFilePath.getAbsolutePath(),backupFileName+".sql");

		//apagando arquivo descompactado
		sh("rm",fileName+".sql");

		System.out.println("===> Success on " + type + " process.");

		return fileName+".tar.gz";
	}



	private List<String> getPgCommands(String databaseName, File backupFilePath, String backupFileName, String type) {

		String fileFullName = backupFilePath.getAbsolutePath() + File.separator + backupFileName;
		String sqlFile = fileFullName + ".sql" ;

		ArrayList<String> commands = new ArrayList<>();

		// Only "backup" yields a command. Any other type returns an empty list, which sh rejects
		// with IllegalArgumentException.
		switch (type) {
		case "backup":
			commands.add("pg_dump");
			commands.add("-h");
			commands.add("localhost");
			commands.add("-p");
			commands.add("5432");
			commands.add("-U");
			commands.add("postgres"); //FIXME: constantes
			commands.add("-F");
			// -F c selects pg_dump's custom format, so the .sql file is not plain SQL text. -b
			// includes large objects, and -v prints progress to stderr.
			commands.add("c");
			commands.add("-b");
			commands.add("-v");
			commands.add("-f");
			commands.add(sqlFile);
			commands.add(databaseName);
			break;

		default:
			return Collections.EMPTY_LIST;
		}
		return commands;
	}


	private void sendToRemoteServer(String bkpFilePath) {
		if (properties.isRemoteBackupEnabled()) {
			log.info("Enviando backup para o servidor externo");

			String bkpType = properties.getBackupType();
			String host = properties.getBackupServerHost();
			String port = properties.getBackupServerPort();
			String user = properties.getBackupServerUser();
			String password = properties.getBackupServerPassword();
			// The password travels Base64-encoded in an environment variable. sh logs only
			// variable names, so the password stays out of the logged command line.
			String password64 = Base64.getEncoder().encodeToString(password.getBytes());
			String path = properties.getBackupServerPath();

			sh(Arrays.asList("sh","/opt/acmesoft/todo-hotel/todohotel-backup.sh",
					bkpFilePath,bkpType,host,port,user,path),
					new JMapBuilder<String, String>("BACKUP_PASSWORD64", password64).build());

		} else {
			log.info("Backup remoto desabilitado, o backup foi salvo apenas localmente.");
		}
	}

}
