/*
 * Hooks the start of the target's shouldCancelInteraction so that, when either hand's stack holds
 * a MassDriverWandItem, it returns false before the original body runs.
 */
package renvonia.mixin;

import renvonia.item.MassDriverWandItem;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    @Inject(method = "shouldCancelInteraction", at = @At("HEAD"), cancellable = true)
    private void massDriverWand$allowMiddleClickUse(CallbackInfoReturnable<Boolean> cir) {
        // Casting through Object lets the mixin treat itself as the class_1657 instance it is
        // merged into.
        class_1657 player = (class_1657) (Object) this;

        // 主手或副手持有 MassDriverWandItem 时，不取消交互
        class_1799 mainStack = player.method_5998(class_1268.field_5808);
        class_1799 offStack = player.method_5998(class_1268.field_5810);

        if (mainStack.method_7909() instanceof MassDriverWandItem
                || offStack.method_7909() instanceof MassDriverWandItem) {
            // Setting a return value on the cancellable callback ends the call here; when neither
            // hand matches, nothing is set and the original logic decides.
            cir.setReturnValue(false);
        }
    }
}
