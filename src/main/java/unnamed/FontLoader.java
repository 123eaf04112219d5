/*
 * Runs one of two coroutine bodies, chosen by caseIndex, which the constructor in use fixes. The
 * LottieComposition form loads each font entry's typeface from assets and stores it on the entry.
 * The MutableState2 form compares a game's mistake count with the last seen count and raises a
 * flag with the mistakes left. The four object fields hold different things in each form; create
 * copies them into a fresh instance of the same form, which invoke then runs at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Collection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FontLoader extends SizedContinuation implements Function2 {
    /**
     * This is 1 for the font-loading constructor and 0 for the mistake-tracking one; create and
     * invokeSuspend switch on it.
     */
    public final int caseIndex;
    public final Object composition;
    public final Object pathPrefix;
    public final Object pathSuffix;
    public final Object context;

    public FontLoader(LottieComposition composition, Context context, String pathPrefix, String pathSuffix, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.composition = composition;
        this.context = context;
        this.pathPrefix = pathPrefix;
        this.pathSuffix = pathSuffix;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (caseIndex) {
            case 0:
                ((FontLoader) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((FontLoader) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.caseIndex) {
            case 0:
                return new FontLoader((MutableState2) this.composition, (MutableIntState) this.pathPrefix, (MutableIntState) this.pathSuffix, (MutableState2) this.context, continuation);
            default:
                return new FontLoader((LottieComposition) this.composition, (Context) this.context, (String) this.pathPrefix, (String) this.pathSuffix, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                MutableState2 state = (MutableState2) this.composition;
                int current = ((GameState) state.getValue()).mistakeCount;
                MutableIntState previous = (MutableIntState) this.pathPrefix;
                // Only an increase counts: with previous 2 and current 3, remaining becomes 3 and
                // the flag is set to true; at current 6, remaining is 0 and neither state changes.
                if (current > previous.getIntValue()) {
                    int remaining = 6 - ((GameState) state.getValue()).mistakeCount;
                    if (remaining > 0) {
                        ((MutableIntState) this.pathSuffix).setIntValue(remaining);
                        ((MutableState2) this.context).setValue(Boolean.TRUE);
                    }
                }
                // The previous count is updated on every run, even when the count fell or stayed
                // the same, so the next comparison starts from the latest value.
                previous.setIntValue(((GameState) state.getValue()).mistakeCount);
                return unit;
            }
            default:
                ResultKt.throwOnFailure(result);
                for (FontEntry entry : (Collection<FontEntry>) ((LottieComposition) this.composition).fonts.values()) {
                    Context context = (Context) this.context;
                    String fileName = entry.fileName;
                    String prefix = (String) this.pathPrefix;
                    String suffix = (String) this.pathSuffix;
                    String variant = entry.style;
                    // The asset path is the prefix, the entry's file name and the suffix joined
                    // with nothing between them.
                    String path = prefix + fileName + suffix;
                    Typeface typeface;
                    try {
                        typeface = Typeface.createFromAsset(context.getAssets(), path);
                    } catch (Exception e) {
                        Logger.ROOT.getClass();
                        continue;
                    }
                    try {
                        // Matching on the style text is case-sensitive: "Bold Italic" yields 3,
                        // which is Typeface.BOLD_ITALIC, while "bold" matches nothing and yields
                        // 0, which is NORMAL.
                        boolean isItalic = StringsKt.contains(variant, "Italic", false);
                        boolean isBold = StringsKt.contains(variant, "Bold", false);
                        // Typeface style flags
                        int target;
                        if (isItalic && isBold) {
                            target = 3;
                        } else if (isItalic) {
                            target = 2;
                        } else if (isBold) {
                            target = 1;
                        } else {
                            target = 0;
                        }
                        // A new typeface is derived only when the loaded one's style differs from
                        // the target, and a failure while restyling leaves the entry unchanged.
                        if (typeface.getStyle() != target) {
                            typeface = Typeface.create(typeface, target);
                        }
                        entry.typeface = typeface;
                    } catch (Exception e) {
                        Logger.ROOT.getClass();
                    }
                }
                return unit;
        }
    }

    public FontLoader(MutableState2 state, MutableIntState previous, MutableIntState remaining, MutableState2 flag, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.composition = state;
        this.pathPrefix = previous;
        this.pathSuffix = remaining;
        this.context = flag;
    }
}
