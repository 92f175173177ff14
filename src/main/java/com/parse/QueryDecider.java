/*
 * Supplies the comparison that OfflineQueryLogic applies between a stored value and a query
 * constraint, with the variant choosing containment, equality, or one of four ordering tests.
 */
package com.parse;

public final class QueryDecider implements OfflineQueryLogic.Decider {
  // Selects which comparison is applied.
  public final int variant;

  public QueryDecider(int variant) {
    this.variant = variant;
  }

  @Override
  public final boolean decide(Object object, Object constraint) {
    switch (variant) {
      case 0:
        return OfflineQueryLogic.matchContainedIn(object, constraint);
      case 1:
        // Plain equality goes through the object's own equals, so object must not be null; a null
        // constraint simply yields false.
        return object.equals(constraint);
      case 2:
        return OfflineQueryLogic.isLessThan(object, constraint);
      case 3:
        return OfflineQueryLogic.isLessThanOrEqual(object, constraint);
      case 4:
        return OfflineQueryLogic.isGreaterThan(object, constraint);
      // Values 5 and above, and negatives, all reach greater-than-or-equal.
      default:
        return OfflineQueryLogic.isGreaterThanOrEqual(object, constraint);
    }
  }
}
