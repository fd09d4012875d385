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
}
