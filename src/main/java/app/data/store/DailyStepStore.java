package app.data.store;

/** The daily step history. */
public class DailyStepStore extends IntStepHistory {
}
