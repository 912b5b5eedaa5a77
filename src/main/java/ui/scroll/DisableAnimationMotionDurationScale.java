/*
 * Singleton coroutine context element that, once added to a context, scales every Compose
 * animation duration to zero. get, minusKey, plus and fold follow the standard single-element
 * behaviour of CoroutineContext.Element.
 */
package ui.scroll;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.MotionDurationScale;

/**
 * Motion duration scale of zero, which makes animations finish at once.
 */
public final class DisableAnimationMotionDurationScale implements MotionDurationScale {
   public static final DisableAnimationMotionDurationScale INSTANCE = new DisableAnimationMotionDurationScale();

   @Override
   public final Element get(CoroutineContext.Key key) {
      // Returns this element only for its own key, and null for any other key.
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      // Removing its own key leaves an empty context; any other key leaves this element unchanged.
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // As a single element, this object is the only one the operation is applied to, once.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   @Override
   public final float getScaleFactor() {
      return 0.0F;
   }
}
