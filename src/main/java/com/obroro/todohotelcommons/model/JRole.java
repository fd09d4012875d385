/*
 * Model that adds nothing to the id it inherits.
 */
package com.obroro.todohotelcommons.model;

public class JRole extends JBaseEntity {
}
