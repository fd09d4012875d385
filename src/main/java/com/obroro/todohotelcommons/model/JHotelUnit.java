package com.obroro.todohotelcommons.model;

public class JHotelUnit extends JBaseEntity {
}
