/*
 * Composable content that builds a text field's callbacks from its captured states and lambdas. It
 * passes them, along with the current text, the theme flag and state values, to
 * TextFieldContent.render. Each callback lives in a remembered composer slot and is rebuilt only
 * when the slot is empty or the input it captures has changed, so the same callback object
 * survives recomposition. The slots are read in a fixed order, which must stay the same between
 * compositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements ComposableContent {
    public final MutableState2 value;
    public final DisposableEffectCallback trailingIcon;
    public final MutableIntState visualTransformation;
    public final DisposableEffectCallback leadingIcon;
    public final Function2 valueChange;
    public final Difficulty textStyle;
    public final boolean enabled;
    public final ResultFunction cursorBlock;
    public final MutableState2 pressed;
    public final ResultFunction label;
    public final ViewFeedback colors;
    public final MutableState2 focused;
    public final MutableState2 hovered;

    public TextFieldComposable(
            ResultFunction label,
            Difficulty textStyle,
            ResultFunction cursorBlock,
            Function2 valueChange,
            DisposableEffectCallback leadingIcon,
            DisposableEffectCallback trailingIcon,
            ViewFeedback colors,
            boolean enabled,
            MutableIntState visualTransformation,
            MutableState2 value,
            MutableState2 focused,
            MutableState2 hovered,
            MutableState2 pressed) {
        this.label = label;
        this.textStyle = textStyle;
        this.cursorBlock = cursorBlock;
        this.valueChange = valueChange;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.value = value;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
    }

    @Override
    public final Object Content(Object var1, Object var2, Object var3, Object var4) {
        VisibilityScope scope = (VisibilityScope) var1;
        String text = (String) var2;
        Composer composer = (Composer) var3;
        int flags = (Integer) var4;
        // The theme flag comes from the LocalThemeWrapper composition local read through the
        // composer.
        boolean theme = (Boolean) composer.consume(AppTheme.LocalThemeWrapper);
        MutableIntState transformation = this.visualTransformation;
        // The int state is read once per composition; the same state object is also captured by
        // the label and value-change callbacks.
        int value = transformation.getIntValue();
        ResultFunction labelFn = this.label;
        // The label callback is rebuilt when label changes by equality; otherwise the remembered
        // CaseRunner is reused.
        boolean labelChanged = composer.changed(labelFn);
        Object next = composer.rememberedValue();
        // The empty sentinel marks a slot that has never been filled, as on first composition.
        SentinelValue empty = Sentinel.empty;
        if (labelChanged || next == empty) {
            next = new CaseRunner(labelFn, 6, transformation);
            composer.updateRememberedValue(next);
        }
        ResultFunction getLabel = (ResultFunction) next;
        MutableState2 shared = this.value;
        Difficulty textValue = (Difficulty) shared.getValue();
        next = composer.rememberedValue();
        // The setter is built only once, so it keeps the value state captured in the first
        // composition.
        if (next == empty) {
            next = new StateValueSetter(shared, 4);
            composer.updateRememberedValue(next);
        }
        ResultFunction setValue = (ResultFunction) next;
        MutableState2 focusShared = this.focused;
        boolean focusValue = (Boolean) focusShared.getValue();
        Object onFocusChange = composer.rememberedValue();
        // The focus toggle is also built once and uses mode 0 on the focused state.
        if (onFocusChange == empty) {
            onFocusChange = new StateToggleAction(focusShared, 0);
            composer.updateRememberedValue(onFocusChange);
        }
        DisposableEffectCallback onFocusCallback = (DisposableEffectCallback) onFocusChange;
        Function2 valueChangeFn = this.valueChange;
        // The value-change callback is rebuilt when valueChange changes; it captures the
        // transformation and value states of this instance.
        boolean valueChanged = composer.changed(valueChangeFn);
        Object onValueChange = composer.rememberedValue();
        if (valueChanged || onValueChange == empty) {
            onValueChange = new NavigateAction(valueChangeFn, transformation, shared, 0);
            composer.updateRememberedValue(onValueChange);
        }
        DisposableEffectCallback valueChangeCallback = (DisposableEffectCallback) onValueChange;
        ViewFeedback colorsVal = this.colors;
        // changedInstance compares by identity, so a new but equal colors object still rebuilds
        // the hover callbacks.
        boolean colorsChanged = composer.changedInstance(colorsVal);
        Object next1 = composer.rememberedValue();
        MutableState2 hoverState = this.hovered;
        if (colorsChanged || next1 == empty) {
            next1 = new ColorsStateCallback(colorsVal, hoverState, 1);
            composer.updateRememberedValue(next1);
        }
        DisposableEffectCallback hoverEnter = (DisposableEffectCallback) next1;
        // The second hover callback uses its own slot and repeats the identity check; it differs
        // from the first only in its mode argument 2.
        boolean secondColorsChanged = composer.changedInstance(colorsVal);
        Object next2 = composer.rememberedValue();
        if (secondColorsChanged || next2 == empty) {
            next2 = new ColorsStateCallback(colorsVal, hoverState, 2);
            composer.updateRememberedValue(next2);
        }
        DisposableEffectCallback hoverExit = (DisposableEffectCallback) next2;
        Object next3 = composer.rememberedValue();
        if (next3 == empty) {
            // The pressed toggle uses mode 1 and, like the focus toggle, is built only once.
            next3 = new StateToggleAction(this.pressed, 1);
            composer.updateRememberedValue(next3);
        }
        DisposableEffectCallback pressedHandler = (DisposableEffectCallback) next3;
        // Moves bits 4 to 6 of the incoming flags into positions 1 to 3, so flags 0x50 give 0xA.
        // These are then combined with fixed bits for render.
        int mask = flags >> 3 & 0x0e;
        TextFieldContent.render(
                text,
                theme,
                value,
                getLabel,
                textValue,
                setValue,
                this.textStyle,
                this.cursorBlock,
                focusValue,
                onFocusCallback,
                valueChangeCallback,
                this.leadingIcon,
                this.trailingIcon,
                hoverEnter,
                hoverExit,
                pressedHandler,
                null,
                this.enabled,
                composer,
                0x30030000 | mask
        );
        return Unit.INSTANCE;
    }
}
