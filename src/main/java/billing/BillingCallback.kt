package billing

/** The billing callback that BillingQueryTask hands on to the InMobi billing calls; it has no members. */
interface BillingCallback
