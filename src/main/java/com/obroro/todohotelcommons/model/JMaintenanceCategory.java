/*
 * Model with no fields or behaviour beyond its inherited id.
 */
package com.obroro.todohotelcommons.model;

public class JMaintenanceCategory extends JBaseEntity {
}
