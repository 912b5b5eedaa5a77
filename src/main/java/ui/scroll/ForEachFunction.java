/*
 * Callback handed to a semantics-tree walk that appends each ScrollCaptureCandidate it receives to
 * a MutableVector. equals, hashCode and toString follow the form of a Kotlin function reference,
 * keyed on the target vector.
 */
package ui.scroll;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.collection.MutableVector;
import compose.internal.ScrollCaptureCandidate;

import java.io.Serializable;

/**
 * Adds each visited item to the backing list.
 */
public final class ForEachFunction implements Function1, FunctionBase, Serializable {
   public final MutableVector list;

   public ForEachFunction(MutableVector list) {
      this.list = list;
   }

   @Override
   public final int getArity() {
      return 1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof ForEachFunction)) {
         return false;
      }

      ForEachFunction function = (ForEachFunction)other;
      // Equality rests on the target vectors alone, since the second check compares a class with
      // itself.
      return this.list.equals(function.list) && MutableVector.class.equals(MutableVector.class);
   }

   @Override
   public final int hashCode() {
      int hash = this.list.hashCode() * 31;
      // Mixes the vector's hash with fixed constants, so instances that are equal by equals also
      // hash alike.
      return (((((MutableVector.class.hashCode() + hash) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
   }

   @Override
   public final String toString() {
      // renderLambdaToString gives a readable function description instead of the default
      // class@hash text.
      return Reflection.renderLambdaToString(this);
   }

   @Override
   public final Object invoke(Object item) {
      // An item that is not a ScrollCaptureCandidate throws ClassCastException.
      this.list.add((ScrollCaptureCandidate)item);
      return Unit.INSTANCE;
   }
}
