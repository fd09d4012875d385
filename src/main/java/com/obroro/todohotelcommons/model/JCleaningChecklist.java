package com.obroro.todohotelcommons.model;

/**
 * Checklist of a cleaning ticket.
 */
public class JCleaningChecklist extends JBaseEntity {

    /**
     * Marks, in a room's next-cleaning set, the cleaning done only after a checkout. It is no
     * stored checklist id.
     */
    public static final Long PERIOD_ONLY_CHECKOUT = -1L;
}
