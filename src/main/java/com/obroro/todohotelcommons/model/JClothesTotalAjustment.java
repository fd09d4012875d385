/*
 * Records one quantity adjustment for a clothes checklist item, holding the item, the adjustment
 * date as a long and the adjusted quantity; it only stores values and computes nothing.
 */
package com.obroro.todohotelcommons.model;

public class JClothesTotalAjustment extends JBaseEntity {

    private JClothesChecklist clothesChecklist;

    private long ajustmentDate;
    private int quantity;

    public JClothesTotalAjustment() {
    }


    public JClothesChecklist getClothesChecklist() {
        return clothesChecklist;
    }

    public void setClothesChecklist(JClothesChecklist clothesChecklist) {
        this.clothesChecklist = clothesChecklist;
    }

    public long getAjustmentDate() {
        return ajustmentDate;
    }

    public void setAjustmentDate(long ajustmentDate) {
        this.ajustmentDate = ajustmentDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

}
