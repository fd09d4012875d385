/*
 * Records a distribution: its date in epoch milliseconds, a responsible user, a room count and an
 * EDistributionType. The date defaults to the current time at construction. Both formatted getters
 * read it, one for display and one as a plain yyyy-MM-dd segment. equals matches on the date, the
 * room count, the type and the responsible user's id.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.model.enums.EDistributionType;
import com.obroro.todohotelcommons.util.JTimeUtils;

import java.util.Objects;

public class JDistribution extends JBaseEntity {

    {
        // This block sits above the field declaration and still takes effect, because initializers
        // run in textual order and date has no initializer of its own. Giving the field one, even
        // "= null", would run after this block and wipe out the timestamp.
        date = System.currentTimeMillis();
    }

    private Long date;
    private JUser responsable;
    private Integer rooms;
    private EDistributionType type;

    /**
     * @return the date
     */
    public Long getDate() {
        return date;
    }

    /**
     * @param date the date to set
     */
    public void setDate(Long date) {
        this.date = date;
    }

    /**
     * @return the responsable
     */
    public JUser getResponsable() {
        return responsable;
    }

    /**
     * @param responsable the responsable to set
     */
    public void setResponsable(JUser responsable) {
        this.responsable = responsable;
    }

    /**
     * @return the rooms
     */
    public Integer getRooms() {
        return rooms;
    }

    /**
     * @param rooms the rooms to set
     */
    public void setRooms(Integer rooms) {
        this.rooms = rooms;
    }

    /**
     * @return the type
     */
    public EDistributionType getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(EDistributionType type) {
        this.type = type;
    }

    public String getDatePretty() {
        // Day first, then a 24-hour time, with slashes and a space between the parts.
        return JTimeUtils.toPattern(this.date, "dd/MM/yyyy HH:mm");
    }

    public String getDateParseToURI() {
        // The fixed yyyy-MM-dd form has no slashes or spaces, so it can go into a URI path or
        // query as it is.
        return JTimeUtils.toPattern(this.date, "yyyy-MM-dd");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        JDistribution other = (JDistribution) obj;
        if (!Objects.equals(this.date, other.date)) {
            return false;
        }
        // The responsible user counts only through its id field, so two different JUser objects
        // with the same id match.
        if (!Objects.equals(this.responsable.id, other.responsable.id)) {
            return false;
        }
        if (!Objects.equals(this.rooms, other.rooms)) {
            return false;
        }
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        return true;
    }
}
