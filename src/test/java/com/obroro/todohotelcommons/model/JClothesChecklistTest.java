/*
 * Checks the total price text of a clothes checklist item. The price is multiplied by the adjusted
 * quantity when one is set, otherwise by the maid's count, and the total is zero when the price or
 * the quantity is missing. The default locale is switched to Brazilian Portuguese before each test
 * and restored afterwards.
 */
package com.obroro.todohotelcommons.model;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class JClothesChecklistTest {

    Locale previous;

    @BeforeEach
    void brazilianLocale() {
        previous = Locale.getDefault();
        Locale.setDefault(new Locale("pt", "BR"));
    }

    @AfterEach
    void restoreLocale() {
        Locale.setDefault(previous);
    }

    static String price(JClothesChecklist item) {
        // The currency format may put a non-breaking space after the symbol. It is swapped for a
        // plain space so the expected strings stay simple.
        return item.getTotalPricePretty().replace('\u00a0', ' ');
    }

    @Test
    void adjustedQuantityElseMaidsCountTimesPrice() {
        JClothesChecklist towel = new JClothesChecklist();
        towel.setPrice(new BigDecimal("12.50"));
        towel.setTempRoomMaidAppointment(3);
        assertEquals("R$ 37,50", price(towel));

        JClothesTotalAjustment ajustment = new JClothesTotalAjustment();
        ajustment.setClothesChecklist(towel);
        ajustment.setQuantity(2);
        // The adjusted 2 replaces the maid's 3: 12.50 × 2 = 25.00.
        towel.setTempAppointementAjusted(ajustment.getQuantity());
        assertEquals("R$ 25,00", price(towel));
    }

    @Test
    void withoutPriceOrQuantityTheTotalIsZero() {
        JClothesChecklist sheet = new JClothesChecklist();
        sheet.setPrice(new BigDecimal("30"));
        assertEquals("R$ 0,00", price(sheet));

        sheet.setPrice(null);
        sheet.setTempRoomMaidAppointment(4);
        assertEquals("R$ 0,00", price(sheet));
        sheet.setTempAppointementAjusted(1);
        assertEquals("R$ 0,00", price(sheet));
    }
}
