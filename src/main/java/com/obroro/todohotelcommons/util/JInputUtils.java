package com.obroro.todohotelcommons.util;

import java.util.LinkedHashSet;
import java.util.Set;

public class JInputUtils {

	/**
	 * Limpa espaços em branco e carecteres inválidos da entrada e gera um {@link Set} de Strings em ordem de inserção. 
	 * <b>Intervalos de Strings serão expandidos em um {@link Set} separado e depois adicionadas ao {@link Set} resultante.</b>
	 * <br/><br/>
	 * Exemplo: "  0100, 0101-0103\n0104" -> { "0100", "0101", "0102", "0103", "0104" }
	 * 
	 * @param input String a ser convertida em um {@link Set}
	 * @return {@link Set} ordenado que irá conter os elementos separados pela vírgula.
	 */
	public static Set<String> parseInputToSet(String input) {
		//Quebras de linha separam como a vírgula; limpando espaços em branco e removendo carecteres inválidos para o input antes de dividí-lo
		input = input.trim().replaceAll("[,\\s]*\\R[,\\s]*", ",").replaceAll("\\s+","").replaceAll("[^\\d,-]","").trim();
		
		//Resultado do Split do input
		Set<String> numbers = new LinkedHashSet<String>();
		
		for (String s : input.split(",")) {
			if (!s.contains("-")) {
				//Adicionando String na lista de saída
				numbers.add(s.trim());
			} else {
				//Expande o intervalo e adiciona as Strings expandidas na lista de saída
				numbers.addAll(parseIntervalToSet(s));
			}
		}
		
		return numbers;
	}
	
	/**
	 * Cria um {@link Set} de Strings expandindo o intervalo gerando todos os números entre eles (inclusivo): 
	 * <br/> Exemplo: "0001-0003" -> { "0001", "0002", "0003" }
	 * 
	 * @param interval	Intervalo de Strings a ser expandido contendo a coma "-". Ex: "0001-0003".
	 * @return			Lista de Strings resultante da divisão dos números dentro do intervalo.
	 */
	private static Set<String> parseIntervalToSet(String interval){
		Set<String> numbers = new LinkedHashSet<String>();
		String a = interval.split("-")[0].trim();
		String b = interval.split("-")[1].trim();
		int aux = Integer.parseInt(a);
		do {
			a = String.format("%0"+a.length()+"d", aux++);
			numbers.add(a);
		} while (aux <= Integer.parseInt(b));
		
		return numbers;
	}
	
}
