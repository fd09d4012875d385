/*
 * Model with nothing of its own beyond the inherited id.
 */
package com.obroro.todohotelcommons.model;

public class JMaintenanceType extends JBaseEntity {
}
