package com.obroro.todohotelcommons.model;

/**
 * Base of the persisted models. The id is protected, so subclasses and the model package read it
 * directly.
 */
public abstract class JBaseEntity {

    protected Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Id of a related record, or null when there is none: equality by id of a record that may be
     * missing.
     */
    static Long idOf(JBaseEntity entity) {
        return entity == null ? null : entity.getId();
    }
}
