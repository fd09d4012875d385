/*
 * Checks the enum catalogue. It covers lookups by number on each enum, including two enums nested
 * in model classes, and their display text, CSS classes and chart style. An unknown number must
 * give null rather than throw. It also covers permission lookup by label and by URL fragment, the
 * rule that ties each permission's group to a label prefix, and property key lookup by exact name.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.model.enums.AEnumUtil;
import com.obroro.todohotelcommons.model.enums.EAlertType;
import com.obroro.todohotelcommons.model.enums.ECheckoutStatus;
import com.obroro.todohotelcommons.model.enums.ECleaningStatus;
import com.obroro.todohotelcommons.model.enums.ECleaningType;
import com.obroro.todohotelcommons.model.enums.ECleaningWeight;
import com.obroro.todohotelcommons.model.enums.EDistributionType;
import com.obroro.todohotelcommons.model.enums.EExitRouteTicketStatus;
import com.obroro.todohotelcommons.model.enums.EModule;
import com.obroro.todohotelcommons.model.enums.EOccupationStatus;
import com.obroro.todohotelcommons.model.enums.EPMS;
import com.obroro.todohotelcommons.model.enums.EPermission;
import com.obroro.todohotelcommons.model.enums.EPropertyKey;
import com.obroro.todohotelcommons.model.enums.EReleasingStatus;
import com.obroro.todohotelcommons.model.enums.ERoomCleaningStatus;
import com.obroro.todohotelcommons.model.enums.ESystem;
import com.obroro.todohotelcommons.model.enums.IEnumValue;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EnumsTest {

    @Test
    void catalogueLookupsLabelsAndCssClasses() {
        // valueOf(int) is an overload that takes the enum's own number and is separate from the
        // built-in valueOf(String). The numbers used here start at 1, and the next test shows that
        // 0 has no cleaning type.
        assertSame(ECleaningType.DIRTY_LIGHT, ECleaningType.valueOf(1));
        assertEquals("Saída pesada", ECleaningType.valueOf(4).toString());
        assertEquals("label-arrangement", ECleaningType.ARRANGEMENT.getCssStyle());
        assertEquals("color: #43A047", ECleaningType.ARRANGEMENT.getGoogleChartStyle());
        assertEquals("Bloqueado Manutenção", ERoomCleaningStatus.valueOf(4).toString());
        assertEquals("label-danger", ERoomCleaningStatus.BLOCKED_DIRTY.getCssClass());
        assertEquals("label-vacant", EOccupationStatus.valueOf(2).getCssClass());
        assertEquals("Check-out antecipado", ECheckoutStatus.valueOf(4).toString());
        // Not every toString is a readable label. This one is expected as an upper-case
        // identifier, and so are the module and system texts below.
        assertEquals("WAITING_RELEASE", ECleaningStatus.valueOf(5).toString());
        assertEquals("fa-ban", EAlertType.valueOf(2).getCssIcon());
        assertEquals("Limpeza pesada", ECleaningWeight.valueOf(2).toString());
        assertEquals("Bagagem", EExitRouteTicketStatus.valueOf(3).toString());
        assertEquals("Distribuição igualitária", EDistributionType.valueOf(2).toString());
        assertEquals("SINCRONISMO", EModule.valueOf(2).toString());
        assertEquals("INTEGRADOR", ESystem.valueOf(6).toString());
        assertSame(EPMS.MICROS, EPMS.valueOf(2));
        assertSame(EReleasingStatus.RELEASED, EReleasingStatus.valueOf(2));
        assertSame(JDiscrepancy.Type.CLEANING_STATUS, JDiscrepancy.Type.valueOf(2));
        assertSame(JMessage.Status.READ, JMessage.Status.valueOf(3));
    }

    @Test
    void unknownNumberGivesNull() {
        // AEnumUtil.valueOf searches only the array it is given, so an empty array yields null for
        // any number. The lines after it pin numbers outside each enum's range, 0 among them.
        assertNull(AEnumUtil.valueOf(new IEnumValue[0], 1));
        assertNull(ECleaningType.valueOf(0));
        assertNull(ERoomCleaningStatus.valueOf(8));
        assertNull(EModule.valueOf(99));
        assertNull(ESystem.valueOf(0));
        assertNull(EPMS.valueOf(4));
        assertNull(JMessage.Status.valueOf(4));
        assertNull(JDiscrepancy.Type.valueOf(3));
    }

    @Test
    void permissionsByLabelAndUrl() {
        assertSame(EPermission.ROOM_TRANSFER, EPermission.getByDescription("Relatório | Transferência de UH"));
        assertSame(EPermission.ALTER_DEFAULT_PMS_USER, EPermission.getByUrl("usuario-padrao"));
        assertEquals("Governance", EPermission.getByUrl("alterar-status").getGroup());
        assertEquals(1, EPermission.DASHBOARD.getWeight());
        // Lookup by description is case-sensitive: the lower-cased form of a label that resolves
        // above gives null.
        assertNull(EPermission.getByDescription("relatório | transferência de uh"));
        // A value with a leading slash does not match, and a null URL returns null instead of
        // throwing.
        assertNull(EPermission.getByUrl("/dashboard"));
        assertNull(EPermission.getByUrl(null));
        assertSame(EPermission.OCCUPATION, EPermission.getByDescription("Relatório | Ocupação do Hotel"));
        // Every permission in the Report or Governance group must carry the matching Portuguese
        // prefix, while other groups go unchecked. The constant name serves as the failure
        // message, so a bad constant is named in the failure.
        for (EPermission permission : EPermission.values()) {
            if ("Report".equals(permission.getGroup())) {
                assertTrue(permission.toString().startsWith("Relatório | "), permission.name());
            } else if ("Governance".equals(permission.getGroup())) {
                assertTrue(permission.toString().startsWith("Governança | "), permission.name());
            }
        }
    }

    @Test
    void propertyKeysByName() {
        assertSame(EPropertyKey.LOG_LEVEL, EPropertyKey.getEnum("LOG_LEVEL"));
        // The default is stored in upper case, while JPropertiesTest expects getBackupType to
        // return it lower-cased.
        assertEquals("SSH", EPropertyKey.BACKUP_TYPE.getDefaultValue());
        // getEnum matches only the exact constant name, so a lower-case name and null both give
        // null.
        assertNull(EPropertyKey.getEnum("log_level"));
        assertNull(EPropertyKey.getEnum(null));
    }
}
