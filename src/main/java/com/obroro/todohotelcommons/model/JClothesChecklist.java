/*
 * Describes a clothes or linen checklist item with a default quantity and a unit price, plus
 * temporary quantities that feed a formatted total. getTotalPricePretty prefers the adjusted
 * quantity, falls back to the maid's appointed quantity, and multiplies by the price. It passes
 * the result, or null, to converterToPricePretty. Equality uses default quantity, description and
 * topic only.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Objects;

public class JClothesChecklist extends JChecklistItem {

    @SerializedName("default_quantity")
    private int mDefaultQuantity;

    public static final String TOPIC_BATHROOM = "Banheiro";
    public static final String TOPIC_ROOM = "Quarto";
    public static final String TOPIC_EXTRA = "Extra";

    private BigDecimal price;
    private Integer tempRoomMaidAppointment;
    private Integer tempAppointementAjusted;
    private Long tempClothesTotalAjustmentId;
    private String totalPricePretty;


    public JClothesChecklist() {
    }

    /**
     * Recomputes and overwrites totalPricePretty on every call, so a value from
     * setTotalPricePretty is lost at the next read. Example: price 2.50 with adjusted 3 gives 7.50
     * whatever the appointment holds; with no adjustment and appointment 4 it gives 10.00; a
     * missing price, or both quantities missing, gives the zero text.
     */
    public String getTotalPricePretty() {

        if (this.tempAppointementAjusted == null) {
            if (this.tempRoomMaidAppointment != null) {
                if (this.price != null) {
                    BigDecimal quantity = new BigDecimal(this.tempRoomMaidAppointment);

                    this.totalPricePretty = converterToPricePretty(this.price.multiply(quantity));
                } else {
                    this.totalPricePretty = converterToPricePretty(null);
                }

            } else {
                this.totalPricePretty = converterToPricePretty(null);
            }

        } else {
            if (this.price != null) {
                BigDecimal quantity = new BigDecimal(this.tempAppointementAjusted);

                this.totalPricePretty = converterToPricePretty(this.price.multiply(quantity));
            } else {
                this.totalPricePretty = converterToPricePretty(null);
            }

        }

        return totalPricePretty;
    }

    public void setTotalPricePretty(String totalPricePretty) {
        this.totalPricePretty = totalPricePretty;
    }

    public Long getTempClothesTotalAjustmentId() {
        return tempClothesTotalAjustmentId;
    }

    public void setTempClothesTotalAjustmentId(Long tempClothesTotalAjustmentId) {
        this.tempClothesTotalAjustmentId = tempClothesTotalAjustmentId;
    }

    public Integer getTempRoomMaidAppointment() {
        return tempRoomMaidAppointment;
    }

    public void setTempRoomMaidAppointment(Integer tempRoomMaidAppointment) {
        this.tempRoomMaidAppointment = tempRoomMaidAppointment;
    }

    public Integer getTempAppointementAjusted() {
        return tempAppointementAjusted;
    }

    public void setTempAppointementAjusted(Integer tempAppointementAjusted) {
        this.tempAppointementAjusted = tempAppointementAjusted;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * Only null gets the fixed text; a BigDecimal zero goes through the default locale's currency
     * format like any other amount, so its symbol and separators follow that locale.
     */
    public String converterToPricePretty(BigDecimal priceToPretty) {

        String prettyPrice;
        if (priceToPretty == null) {
            prettyPrice = "R$ 0,00";
        } else {
            NumberFormat nf = NumberFormat.getCurrencyInstance();
            prettyPrice = nf.format(priceToPretty);
        }

        return prettyPrice;
    }

    @Override
    public Integer getDefaultQuantity() {
        return mDefaultQuantity;
    }

    /**
     * The Integer is unboxed into an int field, so passing null throws NullPointerException.
     */
    @Override
    public void setDefaultQuantity(Integer defaultQuantity) {
        this.mDefaultQuantity = defaultQuantity;
    }

    /**
     * A constant hash matches equals for any field values, and hash collections then rely on
     * equals.
     */
    @Override
    public int hashCode() {
        return 3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final JClothesChecklist other = (JClothesChecklist) obj;
        // Price and the temporary quantities are not compared, so items that differ only in those
        // are equal.
        if (this.mDefaultQuantity != other.mDefaultQuantity) {
            return false;
        }
        if (!Objects.equals(this.getDescription(), other.getDescription())) {
            return false;
        }
        if (!Objects.equals(this.getTopic(), other.getTopic())) {
            return false;
        }
        return true;
    }
}
