package ui.scroll;

import coroutine.Context;
import coroutine.Key;
import coroutine.Outcome;
import elements.Offset;
import kotlin.jvm.functions.Function2;
import spacing.SpacingElement;

/**
 * Context element whose spacing is always zero.
 */
public final class ZeroSpacing implements SpacingElement {
   /**
    * A stateless singleton.
    */
   public static final ZeroSpacing ZERO = new ZeroSpacing();

   @Override
   public final Outcome get(Key key) {
      return Offset.get(this, key);
   }

   @Override
   public final Context minusKey(Key key) {
      return Offset.minusKey(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // Folds over itself only, as a context with a single element.
      return operation.invoke(initial, this);
   }

   @Override
   public final Context plus(Context context) {
      return Offset.plus(this, context);
   }

   @Override
   public final float spacing() {
      return 0.0F;
   }
}
