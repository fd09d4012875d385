/*
 * Permissions as menu entries, each with a display text, a group name, a relative URL path and a
 * weight. toString returns the display text, and getByDescription and getByUrl reverse it and the
 * path with exact, case-sensitive matches. The class does not implement IEnumValue and carries no
 * Gson annotations, so Gson uses constant names.
 */
package com.obroro.todohotelcommons.model.enums;

/**
 * Provides permissions.
 */
public enum EPermission {
    
    /**
     * Columns: description, group, URL path, weight. Weights run 1 to 40 in declaration order, so
     * ordinal() equals weight minus one; DASHBOARD has ordinal 0 and weight 1.
     */
    DASHBOARD                   ("Limpeza em Andamento",                                    "Others",       "dashboard",                            1), 
    ALL_ROOM                    ("Status de Quartos",                                       "Others",       "status-de-quartos",                    2),
    CLEANING                    ("Rota de Limpeza",                                         "Others",       "relatorio/rota-de-limpeza",            3),
    MAKE_DISTRIBUTION           ("Distribuição",                                            "Others",       "processo-distribuicao",                4),
    ALERT_OTHERS                ("Alertas",                                                 "Others",       "alertas",                              5),
    INSPECTION                  ("Inspeção",                                                "Others",       "inspecao",                             6),
    /**
     * Entries in one group sit next to each other, and "Report" descriptions start with "Relatório
     * | ".
     */
    LOST_AND_FOUND              ("Relatório | Achados e Perdidos",                          "Report",       "relatorio/achados-e-perdidos",         7),
    ALERT_REPORT                ("Relatório | Alertas",                                     "Report",       "relatorio/alerta",                     8),
    MANUAL_CHANGES              ("Relatório | Alterações Manuais",                          "Report",       "relatorio/alteracoes-manuais",         9),
    NOTES                       ("Relatório | Anotações / Manutenções",                     "Report",       "relatorio/anotacoes",                  10),
    CHECKLIST                   ("Relatório | Checklist",                                   "Report",       "relatorio/checklist",                  11),
    EXIT_ROUTE                  ("Relatório | Discrepância de Hóspede",                     "Report",       "relatorio/rota-de-saida",              12),
    DISCREPANCY                 ("Relatório | Discrepância de Status",                      "Report",       "relatorio/discrepancia",               13),
    CLEANING_DISTRIBUTION       ("Relatório | Distribuição de Limpeza",                     "Report",       "relatorio/distribuicao-de-limpeza",    14),
    MINIBAR                     ("Relatório | Frigobar",                                    "Report",       "relatorio/frigobar",                   15),
    CLEANING_BY_ROOM_MAID       ("Relatório | Limpezas por Camareira",                      "Report",       "relatorio/limpezas-por-camareira",     16),
    /**
     * Grouped under "Report", but its path "ocupacao" has no "relatorio/" prefix, so group
     * membership cannot be read from the path.
     */
    OCCUPATION                  ("Relatório | Ocupação do Hotel",                           "Report",       "ocupacao",                             17),
    DISTRIBUTION_RESPONSIBLE    ("Relatório | Responsáveis pela Distribuição de Limpeza",   "Report",       "relatorio/responsaveis-pela-distribuicao", 18),
    CLOTHES                     ("Relatório | Rouparia",                                    "Report",       "relatorio/rouparia",                   19),
    WIFI_SIGNAL                 ("Relatório | Sinal do Wi-Fi",                              "Report",       "relatorio/sinal-wifi",                 20),
    ROOM_TRANSFER               ("Relatório | Transferência de UH",                         "Report",       "relatorio/transferencia-uh",           21),
    /**
     * Its description and path differ from INSPECTION's, so both lookups stay unambiguous.
     */
    INSPECTION_REGISTER         ("Relatório | Inspeção",                                    "Report",       "relatorio/inspecao",                   22),
    /**
     * "Governance" descriptions start with "Governança | ".
     */
    STATUS_ROOM                 ("Governança | Alteração de Status dos Quartos",            "Governance",   "alterar-status",                       23),
    ARRANGEMENT                 ("Governança | Arrumação Personalizada",                    "Governance",   "arrumacao",                            24),
    CHECKIN_CHECKOUT            ("Governança | Check-in / Check-out",                       "Governance",   "registrohospede",                      25),
    PRODUCTIVY                  ("Governança | Produtividade das Camareiras",               "Governance",   "produtividade",                        26),
    ROOM_MAID_TRACK             ("Governança | Tempos das Camareiras",                      "Governance",   "tempo-das-camareiras",                 27),
    ARRANGEMENT_REGISTER        ("Governança | Tipos de Arrumação",                         "Governance",   "cadastro/arrumacao",                   28),
    /**
     * "Register" entries have plain descriptions; several share words with report entries, such as
     * "Checklist" and "Relatório | Checklist", which remain distinct keys.
     */
    UNIT_AND_SECTOR             ("Unidade e Setor",                                         "Register",     "cadastro/unidadesetor",                29),
    ROOM_TYPE                   ("Tipos de Quartos",                                        "Register",     "cadastro/tipoquarto",                  30),
    ROOM                        ("Quartos",                                                 "Register",     "cadastro/quarto",                      31),
    USERS                       ("Usuários",                                                "Register",     "cadastro/usuario",                     32),
    CHECKLIST_REGISTER          ("Checklist",                                               "Register",     "cadastro/checklist",                   33),
    CLOTHES_REGISTER            ("Rouparia",                                                "Register",     "cadastro/rouparia",                    34),
    MINIBAR_REGISTER            ("Frigobar",                                                "Register",     "cadastro/frigobar",                    35),
    NOTIFICATIONS               ("Notificações",                                            "Register",     "cadastro/notificacao",                 36),
    RESTRICTIONS                ("Restrições",                                              "Register",     "cadastro/restricao",                   37),
    STATUS_PMS                  ("Status PMS",                                              "Register",     "cadastro/status-pms",                  38),
    PERMISSION                  ("Permissões",                                              "Register",     "permissao",                            39),  
    /**
     * Adding a constant after this one keeps weights matching ordinals only if it takes weight 41.
     */
    ALTER_DEFAULT_PMS_USER      ("Código de Usuário Padrão",                                "Register",     "usuario-padrao",                       40)
    ;
    
    /**
     * Used as toString output and as the key for getByDescription, so editing this text changes
     * which input finds the constant.
     */
    private final String description;
    private final String group;
    /**
     * Stored without a leading slash; getByUrl needs that exact form.
     */
    private final String url;
    /**
     * No two constants share a weight.
     */
    private final int weight;

    private EPermission(String description, String group, String url, int weight) {
        this.description = description;
        this.group = group;
        this.url = url;
        this.weight = weight;
    }
    
    @Override
    public String toString() {
        return this.description;
    }

    public String getGroup() {
        return this.group;
    }

    /**
     * Being final, no constant-specific body can override it.
     */
    public final String getUrl() {
        return this.url;
    }

    public int getWeight() {
        return this.weight;
    }

    /**
     * Exact, case- and accent-sensitive match on toString output. Descriptions are unique, so at
     * most one constant matches. null or unmatched input returns null, since equals(null) is
     * false.
     */
    public static EPermission getByDescription(String description) {
        for (EPermission e : EPermission.values()) {
            if (e.toString().equals(description)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Example: "relatorio/alerta" gives ALERT_REPORT, but "/relatorio/alerta" or
     * "Relatorio/alerta" gives null. No two constants share a path.
     */
    public static EPermission getByUrl(String url) {
        for (EPermission e : EPermission.values()) {
            if (e.getUrl().equals(url)) {
                return e;
            }
        }
        return null;
    }
}
