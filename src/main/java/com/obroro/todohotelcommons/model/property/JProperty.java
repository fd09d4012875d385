/*
 * One configuration entry that pairs an EPropertyKey with its string value. The factory of builds
 * the entry through the setters. withDefaultValue uses of to create an entry holding the key's own
 * default, which is what JProperties falls back to when no stored entry matches.
 */
package com.obroro.todohotelcommons.model.property;

import com.obroro.todohotelcommons.model.JBaseEntity;
import com.obroro.todohotelcommons.model.enums.EPropertyKey;

public class JProperty extends JBaseEntity {

    private EPropertyKey property;
    private String       value;


    public static JProperty of(EPropertyKey property, String value) {
        JProperty s = new JProperty();
        s.setProperty(property);
        s.setValue(value);
        return s;
    }

    public static JProperty withDefaultValue(EPropertyKey property) {
        return JProperty.of(property, property.getDefaultValue());
    }

    /* GETTERS AND SETTERS */

    public void setProperty(EPropertyKey property) {
        this.property = property;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public EPropertyKey getProperty() {
        return property;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "JSetting{" +
                "property=" + property +
                ", value=" + value +
                '}';
    }
}
