package com.obroro.todohotelcommons.util;

import com.obroro.apphost.commons.entity.JHosting;
import com.obroro.todohotelcommons.model.JRoom;

import java.util.List;

public class JRoomUtils {

	
	/**
	 * @param hosting {@link JHosting}
	 * @return {@link Boolean.TRUE} se o quarto esta ocupado, caso contrário {@link Boolean.FALSE}
	 */
	public static boolean isOccupied(JHosting hosting) {
		if (hosting != null) {
			return JRoomUtils.isOccupied(hosting.getGuestName(), 
					hosting.getCheckoutDate().getMillis(), 
					hosting.getCheckinDate().getMillis());
		}

		return false;
	}
	
	/**
	 * Metodo para avaliar uma lista de {@link JHosting}; para no primeiro item encontrado com ocupação.
	 * 
	 * @param hosting lista de {@link JHosting}
	 * @return {@link Boolean.TRUE} se algum quarto esta ocupado, caso contrário {@link Boolean.FALSE}
	 */
	public static boolean isOccupied(List<JHosting> hosting) {
		if (hosting == null || hosting.isEmpty()) return false; 

		return hosting.stream().anyMatch(JRoomUtils::isOccupied);
	}
	
	public static boolean isOccupied(String firstName, long checkoutDate, long checkinDate) {
		if (firstName == null || firstName.isEmpty() || firstName.equals("VAGO"))
			return false;
		
		return checkoutDate > 0 || checkinDate > 0;
	}
	
	/**
	 * @param room {@link JRoom}
	 * @return {@link Boolean.TRUE} se o quarto esta ocupado, caso contrário {@link Boolean.FALSE}
	 */
	public static boolean isOccupied(JRoom room) {
		if (room != null) {
			return JRoomUtils.isOccupied(room.getGuestName(), 
					room.getCheckOutDate(), 
					room.getCheckInDate());
		}

		return false;
	}

}
