package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;
import com.obroro.todohotelcommons.model.enums.ERoomCleaningStatus;

/**
 * What a room maid appoints for a room, with the cleaning status that it stands for.
 */
public class JAppointedStatus extends JBaseEntity {

    /**
     * Set by the system, not by a room maid, on the ticket of a room checked in today: check-in
     * leaves such a room clean. Its id, -1, is no stored appointed status.
     */
    public static final JAppointedStatus APPOINTED_STATUS_CHECKIN = new JAppointedStatus(-1L, ERoomCleaningStatus.CLEAN);

    @SerializedName("room_cleaning_status")
    private ERoomCleaningStatus mRoomCleaningStatus;

    public JAppointedStatus(Long id, ERoomCleaningStatus roomCleaningStatus) {
        this.id = id;
        this.mRoomCleaningStatus = roomCleaningStatus;
    }

    public ERoomCleaningStatus getRoomCleaningStatus() {
        return mRoomCleaningStatus;
    }
}
