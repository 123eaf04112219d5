/*
 * Builds the footer row on each call and chooses its buttons from the game state. Clicks go to the
 * controller through GameStateAction codes, a DialogAction or a pause lambda. All buttons go
 * through one helper, so their style and layout arguments match in every branch.
 */
package unnamed;

import kotlin.Unit;

/**
 * The game screen's footer (an AnimatedVisibility body), footerHeight tall: while a game is being
 * played, PAUSE, CLEAR (the board back to its givens) and GIVE UP; once it is over (won, lost or
 * given up), MENU (back to the landing screen) and NEW GAME (same size and difficulty). With
 * showFooter false the row is left empty.
 */
public final class FooterContent implements ContentRenderer {
    public final GameState state;
    public final GameController controller;
    public final boolean showFooter;
    public final MutableState2 resultState;
    public final float footerHeight;
    public final boolean dark;
    public final boolean compact;
    public final MutableState2 moveState;
    public final MutableState2 hintVisible;
    public final MutableIntState footerStyle;
    public final MutableState2 footerState;

    public FooterContent(GameState state, GameController controller, boolean showFooter, MutableState2 resultState, float footerHeight, boolean dark,
                         boolean compact, MutableState2 moveState, MutableState2 hintVisible, MutableIntState footerStyle, MutableState2 footerState) {
        this.state = state;
        this.controller = controller;
        this.showFooter = showFooter;
        this.resultState = resultState;
        this.footerHeight = footerHeight;
        this.dark = dark;
        this.compact = compact;
        this.moveState = moveState;
        this.hintVisible = hintVisible;
        this.footerStyle = footerStyle;
        this.footerState = footerState;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        GameController controller = this.controller;
        GameState state = this.state;
        // The row is full width and footerHeight tall, with 20 of horizontal padding and none
        // vertical; the buttons sit 12 apart and are centred vertically.
        Modifier row = PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                this.footerHeight), 20.0F, 0.0F);
        NodeSetters.startNode(composer, RowLayout.measurePolicy(new SpacedArrangement(12.0F), Alignments.centerVertically, composer, 0), row);
        // Each branch opens a replace group with its own key, so the composer treats the three
        // button sets as different content. The empty branch still opens one so the shared
        // endGroup below stays balanced.
        if (!this.showFooter) {
            composer.startReplaceGroup(-1528314112);
        } else if (state.won || state.defeated || state.isSolved()) {
            // This branch runs when won, defeated or isSolved holds, so a solved board counts as
            // over even if neither flag is set.
            composer.startReplaceGroup(-1528314113);
            button("MENU", new GameStateAction(controller, 0), false, composer);
            // Only NEW GAME is filled; it passes the current board size to DialogAction.
            button("NEW GAME", new DialogAction(controller, state.size, 0), true, composer);
        } else {
            composer.startReplaceGroup(-1528314114);
            // Pause calls the controller directly rather than going through a GameStateAction
            // code.
            button("PAUSE", () -> {
                controller.pause();
                return Unit.INSTANCE;
            }, false, composer);
            button("CLEAR", new GameStateAction(controller, 2), false, composer);
            button("GIVE UP", new GameStateAction(controller, 3), false, composer);
        }
        // The first call closes the replace group opened above, and the second pairs with
        // startNode, so their order must stay as it is.
        composer.endGroup(false);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Every button is enabled, gets the same weight modifier of 1 and takes the footer's dark
     * flag.
     */
    private void button(String text, DisposableEffectCallback onClick, boolean filled, Composer composer) {
        MenuButtons.button(text, onClick, true, filled, false, this.dark, 0.0F, ColumnWeight.weight(ModifierCompanion.INSTANCE, 1.0F), null, null,
                composer, 0, 0, 0);
    }
}
