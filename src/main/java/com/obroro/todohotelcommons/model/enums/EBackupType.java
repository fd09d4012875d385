/*
 * Names two backup transports; EPropertyKey takes SSH's name as its backup-type default.
 */
package com.obroro.todohotelcommons.model.enums;

public enum EBackupType {
    SSH, FTP;
}
