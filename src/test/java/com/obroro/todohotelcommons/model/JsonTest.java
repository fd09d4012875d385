/*
 * Serialises the message and model types with a plain Gson and reads them back, fixing the JSON
 * key names, the defaults that appear, the fields that are left out, and enum values written as
 * quoted numbers. Most checks go through a helper that parses the Gson output into a JsonObject,
 * so comparisons do not depend on field order or whitespace.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obroro.todohotelcommons.model.enums.ECleaningWeight;
import com.obroro.todohotelcommons.model.message.JNotification;
import com.obroro.todohotelcommons.model.message.JPushMessage;
import com.obroro.todohotelcommons.model.message.JWebNotification;
import com.obroro.todohotelcommons.util.JMapBuilder;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static com.obroro.todohotelcommons.model.enums.EOccupationStatus.*;
import static com.obroro.todohotelcommons.model.enums.ERoomCleaningStatus.*;
import static org.junit.jupiter.api.Assertions.*;

class JsonTest {

    final Gson gson = new Gson();

    /**
     * Round-trips through text so the assertions see exactly what Gson would send.
     */
    JsonObject json(Object object) {
        return JsonParser.parseString(gson.toJson(object)).getAsJsonObject();
    }

    @Test
    void pushMessageWithNotificationAndData() {
        JNotification notification = new JNotification("Nova mensagem", "Quarto 0101 liberado");
        notification.setClickAction(JNotification.MESSAGE_CLICK_ACTION);
        JPushMessage message = new JPushMessage.Builder()
                .to("token-1")
                .withNotification(notification)
                .withData(new JMapBuilder<String, Object>("message_id", 7).build())
                .withRegistrationIds(new String[] {"a", "b"})
                .build();

        // Comparing parsed trees, not strings, lets key order differ; color, icon, sound and tag
        // come from the notification's defaults even though the test never sets them.
        assertEquals(JsonParser.parseString("{\"to\":\"token-1\",\"notification\":{\"title\":\"Nova mensagem\","
                + "\"text\":\"Quarto 0101 liberado\",\"color\":\"#2E75B5\",\"icon\":\"ic_logo_todo\","
                + "\"sound\":\"tone_notification\",\"tag\":\"ToDo\",\"click_action\":\"MESSAGE_NOTIFICATION_ACTION\"},"
                + "\"data\":{\"message_id\":7},\"registration_ids\":[\"a\",\"b\"]}"), json(message));
        // With no click action set, the key is absent, because Gson skips null fields by default.
        assertFalse(json(new JNotification("t", "x")).has("click_action"));
    }

    @Test
    void webNotificationDefaultsAndIdList() {
        JWebNotification notification = new JWebNotification(2L, 1L, 9L);
        JsonObject json = json(notification);
        assertEquals(2, json.get("userTo").getAsLong());
        assertEquals(9, json.get("messageId").getAsLong());
        assertEquals("Nova notificação.", json.get("title").getAsString());
        assertEquals("Você recebeu uma nova notificação.", json.get("message").getAsString());
        // Unlike the push notification, the web notification defaults its click action to an empty
        // string, and id_list stays absent until a list is set.
        assertEquals("", json.get("click_action").getAsString());
        assertFalse(json.get("status_message_notification").getAsBoolean());
        assertFalse(json.has("id_list"));

        notification.setIdList(Arrays.asList(3L, 4L));
        assertEquals("[3,4]", json(notification).get("id_list").toString());
    }

    @Test
    void modelsUnderTheirKeysWithEnumsAsQuotedNumbers() {
        JRoom room = JRoomTest.room("0101", ECleaningWeight.HEAVY_CLEAN);
        room.setId(10L);
        room.getRoomType().setId(3L);
        room.setHotelSection(new JHotelSection());
        room.checkin("Ana", "Lima", 1000L, 2000L, true, false);
        room.setCleaningStatus(DIRTY);

        JsonObject json = json(room);
        // Enums go out as quoted numbers: OCCUPIED is "1", DIRTY is "2", and HEAVY_CLEAN inside
        // the nested room type is "2".
        assertEquals("1", json.get("room_status").getAsString());
        assertEquals("2", json.get("cleaning_status").getAsString());
        assertEquals("2", json.getAsJsonObject("room_type").get("cleaning_weight").getAsString());
        assertEquals("Ana", json.get("guest_name").getAsString());
        assertEquals(10, json.get("id").getAsLong());

        JRoom read = gson.fromJson(json, JRoom.class);
        assertEquals(room, read);
        assertEquals(OCCUPIED, read.getRoomStatus());
        assertEquals(ECleaningWeight.HEAVY_CLEAN, read.getRoomType().getCleaningWeight());
    }

    @Test
    void ticketMessageAndChecklistItemRead() {
        // Cleaning status "4" reads as done. The nested appointed status with room cleaning status
        // "2" gives the waiting-maid text, and the ticket does not count as clean.
        JCleaningTicket ticket = gson.fromJson("{\"cleaning_status\":\"4\",\"time\":60000,"
                + "\"appointed_status\":{\"id\":5,\"room_cleaning_status\":\"2\"}}", JCleaningTicket.class);
        assertTrue(ticket.isDone());
        assertEquals("Não perturbe", ticket.getWaitingMaidPretty());
        assertFalse(ticket.isClean());

        // Status "3" reads as READ, and SENT writes back as "2", so both directions use the same
        // numbering.
        JMessage message = gson.fromJson("{\"message\":\"Oi\",\"status\":\"3\",\"date\":5}", JMessage.class);
        assertEquals(JMessage.Status.READ, message.getStatus());
        message.setStatus(JMessage.Status.SENT);
        assertEquals("2", json(message).get("status").getAsString());

        JClothesChecklist item = gson.fromJson("{\"id\":4,\"description\":\"Toalha\",\"topic\":\"Banheiro\","
                + "\"default_quantity\":2,\"price\":12.5}", JClothesChecklist.class);
        assertEquals("Toalha", item.getDescription());
        assertEquals(JClothesChecklist.TOPIC_BATHROOM, item.getTopic());
        assertEquals(2, (int) item.getDefaultQuantity());
        assertEquals(2, json(item).get("default_quantity").getAsInt());
        assertEquals("Toalha", json(item).get("description").getAsString());
    }

    @Test
    void exitRouteTicketLeavesItsCleaningTicketOut() {
        JExitRouteTicket ticket = new JExitRouteTicket(new JUser(1L), new JRoom(2L), new JCleaningTicket());
        JsonObject json = json(ticket);
        assertEquals("NOT_CHECKED", json.get("status").getAsString());
        // The linked cleaning ticket is not written to JSON, so a ticket read back has none.
        assertFalse(json.has("mCleaningTicket"));
        assertNull(gson.fromJson(json, JExitRouteTicket.class).getCleaningTicket());
    }
}
