/*
 * Always answers CONTINUE, whatever the input. All instances compare equal and share the class's
 * hash code, so equals and hashCode stay consistent.
 */
package unnamed;

public final class FixedOutcomePolicy extends OutcomePolicyBase {

   @Override
   public final Outcome resolveResult(ResultInput resultInput) {
      return Outcome.CONTINUE;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof FixedOutcomePolicy;
   }

   @Override
   public final int hashCode() {
      return FixedOutcomePolicy.class.hashCode();
   }
}
