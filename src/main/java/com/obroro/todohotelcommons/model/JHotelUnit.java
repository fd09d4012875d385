/*
 * Hotel unit model whose equality and hash depend only on the id. Two units with the same id,
 * including two with a null id, are equal.
 */
package com.obroro.todohotelcommons.model;

import java.util.Objects;

public class JHotelUnit extends JBaseEntity {

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 71 * hash + Objects.hashCode(this.id);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Classes must match exactly, so a subclass instance with the same id is not equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final JHotelUnit other = (JHotelUnit) obj;
        return Objects.equals(this.id, other.id);
    }
}
