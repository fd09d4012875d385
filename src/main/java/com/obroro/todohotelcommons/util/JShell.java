/*
 * Runs an external command as a child process and waits for it to finish. The varargs form
 * delegates to the list form with no extra environment. The list form adds the given variables to
 * the inherited environment, sends stdout to this program's stdout and copies stderr to
 * System.err. A nonzero exit, an I/O error or an interruption becomes IllegalStateException.
 */
package com.obroro.todohotelcommons.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class JShell {

	private static final Logger log = Logger.getLogger(JShell.class);


	public static void sh(String... commands) {
		sh(Arrays.asList(commands), null);
	}

	public static void sh(List<String> commands, Map<String, String> environmentVariables) {
		if (commands.isEmpty()) {
			throw new IllegalArgumentException("Commands nao pode ser vazio");
		}
		log.debug("command: "+String.join(" ", commands));
		try {

			ProcessBuilder pb = new ProcessBuilder(commands);

			if (environmentVariables != null && !environmentVariables.isEmpty()) {
				// apenas os nomes, os valores podem conter senhas
				log.debug("env: "+environmentVariables.keySet());
				pb.environment().putAll(environmentVariables);
			}

			// a saída padrão vai para a do programa, para que o comando não pare com o pipe cheio
			pb.redirectOutput(ProcessBuilder.Redirect.INHERIT);

			Process process = pb.start();

			// Stderr is drained to end of stream before waitFor, so the child never blocks on a
			// full error pipe.
			try (BufferedReader buf = new BufferedReader(new InputStreamReader(process.getErrorStream()))) {
				String line = buf.readLine();

				while(line != null) {
					System.err.println(line);
					line = buf.readLine();
				}

			}

			int exitCode = process.waitFor();

			process.destroy();

			if (exitCode != 0) {
				throw new IllegalStateException("Comando terminou com código " + exitCode + ": " + String.join(" ", commands));
			}
			log.info("===> Comando executado com sucesso");
		} catch (IOException | InterruptedException ex) {
			log.error(ex.getMessage(), ex);
			if (ex instanceof InterruptedException) {
				// Catching InterruptedException clears the thread's interrupt flag; this sets it
				// again so code up the stack can still see the interruption.
				Thread.currentThread().interrupt();
			}
			throw new IllegalStateException("Comando não executado: " + String.join(" ", commands), ex);
		}
	}
}
