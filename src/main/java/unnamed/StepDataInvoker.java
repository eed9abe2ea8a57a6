/*
 * Wraps a position and a StepData as a Kotlin Function0. Its invoke() calls one of three static
 * StepData functions, picked by classId. All three get the same two arguments, and their result is
 * returned unchanged.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepDataInvoker implements Function0 {
   // selects which StepData function invoke() delegates to
   public final int classId;
   public final int position;
   public final StepData stepData;

   public StepDataInvoker(int position, StepData stepData, int classId) {
      this.classId = classId;
      this.position = position;
      this.stepData = stepData;
   }

   @Override
   public final Object invoke() {
      // classId 0 calls d and 1 calls g. Any other value, such as 2 or -1, falls through to f.
      switch (this.classId) {
         case 0:
            return StepData.d(this.position, this.stepData);
         case 1:
            return StepData.g(this.position, this.stepData);
         default:
            return StepData.f(this.position, this.stepData);
      }
   }
}
