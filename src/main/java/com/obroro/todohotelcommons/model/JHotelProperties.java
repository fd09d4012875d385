/*
 * Carries configuration for one hotel deployment as plain fields. It covers server log level,
 * security flag and PMS value, guest-center integration settings, database connection values, bot
 * settings, and an inspection module number. A copy constructor duplicates another instance
 * through its getters. There are no annotations and no base class.
 */
package com.obroro.todohotelcommons.model;

public class JHotelProperties {

    private String serverLogLevel;
    private Boolean serverSecure;
    private String serverPms;

    private Boolean guestCenterIntegration;
    private String guestCenterHost;
    private Boolean guestCenterSecure;

    private String databaseUser;
    private String databaseHost;
    private String databasePassword;

    private String botId;
    private String chatfuelToken;
    private Boolean todoBotActive;
    private String todoBotHost;

    /**
     * Primitive int, so it reads as 0 when never set, while every other field here starts as null.
     */
    private int inspectionModule;

    /**
     * Copies field by field through the getters, so the copy follows their rules.
     * getGuestCenterHost turns a null host into "", so a source with no host yields a copy that
     * holds "". A null argument throws NullPointerException at the first getter call.
     */
    public JHotelProperties(JHotelProperties hotelProperties) {
        this.serverLogLevel = hotelProperties.getServerLogLevel();
        this.serverSecure = hotelProperties.getServerSecure();
        this.serverPms = hotelProperties.getServerPms();

        this.guestCenterIntegration = hotelProperties.getGuestCenterIntegration();
        this.guestCenterHost = hotelProperties.getGuestCenterHost();
        this.guestCenterSecure = hotelProperties.getGuestCenterSecure();

        this.databaseUser = hotelProperties.getDatabaseUser();
        this.databaseHost = hotelProperties.getDatabaseHost();
        this.databasePassword = hotelProperties.getDatabasePassword();

        this.botId = hotelProperties.getBotId();
        this.chatfuelToken = hotelProperties.getChatfuelToken();
        // isTodoBotActive and getTodoBotActive both return this same field, so either would give
        // the same result here.
        this.todoBotActive = hotelProperties.isTodoBotActive();
        this.todoBotHost = hotelProperties.getTodoBotHost();

        this.inspectionModule = hotelProperties.getInspectionModule();
    }

    public JHotelProperties() {
    }

    public String getServerLogLevel() {
        return serverLogLevel;
    }

    public void setServerLogLevel(String serverLogLevel) {
        this.serverLogLevel = serverLogLevel;
    }

    public Boolean getGuestCenterIntegration() {
        return guestCenterIntegration;
    }

    public void setGuestCenterIntegration(Boolean guestCenterIntegration) {
        this.guestCenterIntegration = guestCenterIntegration;
    }

    public String getGuestCenterHost() {
        // Never returns null: a missing host reads as an empty string, while the field itself can
        // still hold null.
        return guestCenterHost == null ? "" : guestCenterHost;
    }

    public void setGuestCenterHost(String guestCenterHost) {
        this.guestCenterHost = guestCenterHost;
    }

    public Boolean getGuestCenterSecure() {
        return guestCenterSecure;
    }

    public void setGuestCenterSecure(Boolean guestCenterSecure) {
        this.guestCenterSecure = guestCenterSecure;
    }

    public String getDatabaseUser() {
        return databaseUser;
    }

    public void setDatabaseUser(String databaseUser) {
        this.databaseUser = databaseUser;
    }

    public String getDatabaseHost() {
        return databaseHost;
    }

    public void setDatabaseHost(String databaseHost) {
        this.databaseHost = databaseHost;
    }

    public String getDatabasePassword() {
        return databasePassword;
    }

    public void setDatabasePassword(String databasePassword) {
        this.databasePassword = databasePassword;
    }

    public Boolean getServerSecure() {
        return serverSecure;
    }

    public void setServerSecure(Boolean serverSecure) {
        this.serverSecure = serverSecure;
    }

    public String getBotId() {
        return botId;
    }

    public void setBotId(String botId) {
        this.botId = botId;
    }

    public String getChatfuelToken() {
        return chatfuelToken;
    }

    public void setChatfuelToken(String chatfuelToken) {
        this.chatfuelToken = chatfuelToken;
    }

    /**
     * Primitive overload: the boolean is boxed, so after this call the field is never null. The
     * Boolean overload below can store null.
     */
    public void setTodoBotActive(boolean active) {
        this.todoBotActive = active;
    }

    /**
     * Returns the boxed field as is. Unboxing it into a boolean when it was never set throws
     * NullPointerException.
     */
    public Boolean isTodoBotActive() {
        return this.todoBotActive;
    }

    public void setTodoBotHost(String host) {
        this.todoBotHost = host;
    }

    public String getTodoBotHost() {
        return this.todoBotHost;
    }

    public String getServerPms() {
        return serverPms;
    }

    public void setServerPms(String serverPms) {
        this.serverPms = serverPms;
    }

    public Boolean getTodoBotActive() {
        return todoBotActive;
    }

    public void setTodoBotActive(Boolean todoBotActive) {
        this.todoBotActive = todoBotActive;
    }

    public int getInspectionModule() {
        return inspectionModule;
    }

    public void setInspectionModule(int inspectionModule) {
        this.inspectionModule = inspectionModule;
    }

}
