package app.billing;

/** Hilt's injector of MainActivity (the activity has no injected fields); the activity component implements it. */
public interface BillingComponent {
}
