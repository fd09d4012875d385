/*
 * Runs the library as a caller would. It builds settings and prints the API address derived from
 * them, then defines a room type with time goals and a heavy cleaning weight and checks a guest
 * into a room. Next it opens a cleaning ticket for a user on that room, records the worked time,
 * and prints the ticket's time text, its goal check and its Gson JSON. Last, it parses a room list
 * from the command-line arguments, or from a built-in sample when there are none.
 */
import com.google.gson.Gson;
import com.obroro.todohotelcommons.model.JCleaningTicket;
import com.obroro.todohotelcommons.model.JRoom;
import com.obroro.todohotelcommons.model.JRoomType;
import com.obroro.todohotelcommons.model.JUser;
import com.obroro.todohotelcommons.model.enums.ECleaningWeight;
import com.obroro.todohotelcommons.model.enums.EPropertyKey;
import com.obroro.todohotelcommons.model.property.JProperties;
import com.obroro.todohotelcommons.model.property.JProperty;
import com.obroro.todohotelcommons.util.JInputUtils;

import java.util.concurrent.TimeUnit;

/**
 * Example: the library as a backend uses it. Run with: mvn -q compile exec:exec
 */
public class TodoHotelExample {

    public static void main(String[] args) {
        // Only host and port are set here. Every other key keeps its default, and getApiUrl builds
        // the address from these two.
        JProperties properties = new JProperties();
        properties.addSetting(JProperty.of(EPropertyKey.IP, "todohotel.local"));
        properties.addSetting(JProperty.of(EPropertyKey.SERVER_PORT, "9090"));
        System.out.println("API: " + properties.getApiUrl());

        // The four durations are in milliseconds. With a light weight, the tests measure an
        // occupied room against the first goal and a checked-out room against the third.
        JRoomType luxo = new JRoomType(null, "Luxo", "Quarto de casal", 2,
                TimeUnit.MINUTES.toMillis(30), TimeUnit.MINUTES.toMillis(10),
                TimeUnit.MINUTES.toMillis(45), TimeUnit.MINUTES.toMillis(15));
        luxo.setCleaningWeight(ECleaningWeight.HEAVY_CLEAN);

        JRoom room = new JRoom();
        room.setNumber("0101");
        room.setRoomType(luxo);
        long now = System.currentTimeMillis();
        // The check-in is now and the check-out two days later, so this is not day use. With both
        // flags false, the tests show such a room ending occupied and clean, with its check-in
        // labelled as today.
        room.checkin("Maria", "Souza", now, now + TimeUnit.DAYS.toMillis(2), false, false);
        System.out.println("Quarto " + room.getNumber() + ": " + room.getRoomStatus() + ", "
                + room.getCleaningStatus() + " " + room.getWhenCheckin() + ", check-out " + room.getCheckOutDatePretty());

        JCleaningTicket ticket = new JCleaningTicket(new JUser("Ana"), room);
        // The 34 minutes of worked time are what isInGoalCleaning compares with the goal the room
        // type sets for this room's state.
        ticket.setTime(TimeUnit.MINUTES.toMillis(34));
        System.out.println("Limpeza: " + ticket.getTimePretty() + ", " + ticket.getBalancePretty()
                + " da meta, dentro da meta: " + room.isInGoalCleaning(ticket));
        System.out.println("JSON: " + new Gson().toJson(ticket));

        // Arguments are joined with commas. Without arguments, a sample that mixes commas, a
        // newline and a dash range is parsed instead.
        String input = args.length > 0 ? String.join(",", args) : "0100, 0101-0103\n0104";
        System.out.println("Quartos: " + JInputUtils.parseInputToSet(input));
    }
}
