package app.model;

/**
 * Row of the REMINDERS table: one race event, the competition it belongs to and its start in
 * epoch milliseconds.
 */
public class Reminder {

    public String circuitEventId;
    public String competitionTitle;
    public String eventTitle;
    public long eventTime;

    public Reminder(String circuitEventId, String competitionTitle, String eventTitle, long eventTime) {
        this.circuitEventId = circuitEventId;
        this.competitionTitle = competitionTitle;
        this.eventTitle = eventTitle;
        this.eventTime = eventTime;
    }
}
