/*
 * Keeps a list of configuration entries and converts them into typed values. Every getter calls
 * getSettingValue, which returns the first entry matching the key or else the key's default value,
 * and then parses that string. Numbers and enums are parsed strictly, so a value that doesn't
 * parse throws. Boolean.valueOf reads anything other than "true" (in any case) as false.
 */
package com.obroro.todohotelcommons.model.property;

import com.obroro.todohotelcommons.model.enums.EPMS;
import com.obroro.todohotelcommons.model.enums.EPropertyKey;
import com.obroro.todohotelcommons.util.JLoggerUtil.LogLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.obroro.todohotelcommons.model.enums.EPropertyKey.*;

/**
 * Contem a lista de metodos para recuperar uma configuracao.
 */
public class JProperties {

	/**
	 * Entries keep insertion order and duplicates are allowed. Because lookup takes the first
	 * match, a later entry for the same key is never seen.
	 */
	private final List<JProperty> settings = new ArrayList<>();

	public void addSetting(JProperty setting) {
		this.settings.add(setting);
	}

	public void addSettings(List<JProperty> settings) {
		this.settings.addAll(settings);
	}

	public List<JProperty> getSettings() {
		return Collections.unmodifiableList(settings);
	}

	/**
	 * Example: with entries [IP=a, IP=b], the result for IP is "a". For a key with no entry, the
	 * result is that key's default value.
	 */
	public String getSettingValue(EPropertyKey property) {
		return settings.stream()
				.filter(s -> s.getProperty().equals(property))
				.findFirst()
				.orElse(JProperty.withDefaultValue(property))
				.getValue();
	}

	public boolean isRemoteBackupEnabled() {
		return Boolean.valueOf(getSettingValue(REMOTE_BACKUP));
	}

	public String getBackupType() {
		return getSettingValue(BACKUP_TYPE).toLowerCase();
	}

	public String getBackupServerHost() {
		return getSettingValue(BACKUP_SERVER_HOST);
	}

	public String getBackupServerPort() {
		return getSettingValue(BACKUP_SERVER_PORT);
	}

	public String getBackupServerUser() {
		return getSettingValue(BACKUP_SERVER_USER);
	}

	public String getBackupServerPassword() {
		return getSettingValue(BACKUP_SERVER_PASSWORD);
	}

	public String getBackupServerPath() {
		return getSettingValue(BACKUP_SERVER_PATH);
	}

	public String getApiUrl() {
		return "http://" + getSettingValue(IP) + ":" + getSettingValue(SERVER_PORT) + "/todohotel/api/v1";
	}

	public String getWebUrl() {
		return "http://" + getSettingValue(IP) + ":" + getSettingValue(SERVER_PORT) + "/todohotelweb";
	}

	public Integer getServerPort() {
		// se não tem um número, não tem setup! dar exceçao e deixar quebrar
		return Integer.valueOf(getSettingValue(SERVER_PORT));
	}

	public String getServerSerial() {
		return getSettingValue(SERVER_SERIAL);
	}

	public Long getLicenseExpirationDate() {
		// se não tem um número, não tem setup! dar exceçao e deixar quebrar
		return Long.valueOf(getSettingValue(LICENSE_EXPIRATION_DATE));
	}

	public LogLevel getLogLevel() {
		// The stored text must match an enum constant name exactly, including case, or valueOf
		// throws IllegalArgumentException.
		return LogLevel.valueOf(getSettingValue(LOG_LEVEL));
	}

	public EPMS getPms() {
		return EPMS.valueOf(getSettingValue(SERVER_PMS));
	}

	public String getGuestCenterHost() {
		return getSettingValue(GUEST_CENTER_HOST);
	}

	public String getGuestCenterApiUrl() {
		String apiAddress = "http://" + getSettingValue(GUEST_CENTER_HOST) + "/guestcenter/api/v1";
		// The https form replaces the http form only when GUEST_CENTER_CONNECTION_SECURE parses as
		// true. Host and path are the same in both.
		if(Boolean.valueOf(getSettingValue(GUEST_CENTER_CONNECTION_SECURE))) {
			apiAddress = "https://" + getSettingValue(GUEST_CENTER_HOST) + "/guestcenter/api/v1";
		}
		return apiAddress;
	}

	public Boolean hasGuestCenterIntegration(){
		return Boolean.valueOf(getSettingValue(GUEST_CENTER_INTEGRATION));
	}

	public Boolean isTodoBotActive(){
		return Boolean.valueOf(getSettingValue(TODO_BOT_ACTIVE));
	}

	public Boolean isGuestCenterConnectionSecure() {
		return Boolean.valueOf(getSettingValue(GUEST_CENTER_CONNECTION_SECURE));
	}

	public String getTodoBotHost(){
		return getSettingValue(TODO_BOT_URL);
	}

	public Boolean isDoingDistribution() {
		return Boolean.valueOf(getSettingValue(DOING_DISTRIBUTION));
	}

	public int getInspectionModule() {
		return Integer.valueOf(getSettingValue(INSPECTION_MODULE));
	}

}
