/*
 * Bundles four single-argument callbacks in one ResultFunction, with kind choosing the branch and
 * the three captured objects cast differently in each branch. Kind 0 resets three counters. Kind 1
 * writes a whole GLSL shader source into an IndentWriter: header, declarations, then one main
 * function per FuncDecl. Kind 2 turns a horizontal drag offset into a choice among theme modes,
 * and any other kind steps a preset index forward or backward. The last two branches also play a
 * sound effect.
 */
package unnamed;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class MultiActionLambda implements ResultFunction {
    /**
     * Values 0, 1 and 2 have their own case in invoke; any other value runs the preset stepper.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                // Kind 0 zeroes the three counters; the receiver is cast but otherwise unused.
                IntHolder firstCounter = (IntHolder) firstValue;
                IntHolder secondCounter = (IntHolder) secondValue;
                IntHolder thirdCounter = (IntHolder) thirdValue;
                RenderContext2D renderContext2D = (RenderContext2D) receiver;
                firstCounter.value = 0;
                secondCounter.value = 0;
                thirdCounter.value = 0;
                return unit;
            case 1:
                GlslGenerator generator = (GlslGenerator) firstValue;
                ShaderDeclarations declarations = (ShaderDeclarations) secondValue;
                final ArrayList functions = (ArrayList) thirdValue;
                final IndentWriter indentWriter = (IndentWriter) receiver;
                GlslConfig glslConfig = generator.config;
                ShaderType shaderType = generator.shaderType;
                boolean compatibility = glslConfig.compatibility;
                int version = glslConfig.glslVersion;
                // The #version line is written only when compatibility is off; bit 0 of variant
                // adds the es suffix, so version 300 with variant 1 gives "#version 300 es".
                if (!compatibility) {
                    String suffix = (1 & glslConfig.variant) != 0 ? " es" : "";
                    indentWriter.append("#version " + version + suffix);
                }
                // Only fragment shaders enable the standard-derivatives extension.
                if (shaderType == ShaderType.FRAGMENT) {
                    indentWriter.append("#extension GL_OES_standard_derivatives : enable");
                }
                // The default float precision is set only under GL_ES, inside preprocessor guards.
                indentWriter.append("#ifdef GL_ES");
                // lines is the writer's own list; it is changed directly below to insert an indent
                // marker and copied body lines.
                final ArrayList lines = indentWriter.lines;
                indentWriter.append("precision mediump float;");
                indentWriter.append("#endif");
                for (Object item : declarations.attributes) {
                    VertexAttribute attribute = (VertexAttribute) item;
                    String layout;
                    // A layout(location = N) prefix is added only for modern output at version 410
                    // or above; for example, location 2 gives "layout(location = 2) " before the
                    // in keyword.
                    if (!glslConfig.isModernOutput() || version < 410) {
                        layout = "";
                    } else {
                        layout = CommonOps.concatWithInt("layout(location = ", attribute.location, ") ");
                    }
                    // Modern output declares attributes with in, older output with attribute.
                    String line = layout + (glslConfig.isModernOutput() ? "in" : "attribute") + " " + generator.precisionPrefix(attribute.precision) + StringUtils.glslTypeName(attribute.dataType) + " " + attribute.name + ";";
                    GeneratorDefaults defaults = GlslGenerator.defaults;
                    indentWriter.append(line);
                }
                for (Object item : declarations.samplers) {
                    SamplerUniform sampler = (SamplerUniform) item;
                    glslConfig.getClass();
                    indentWriter.append("uniform " + generator.precisionPrefix(sampler.precision) + StringUtils.glslTypeName(sampler.dataType) + " " + sampler.name + ";");
                }
                // When features are available, uniforms are written as std140 uniform blocks named
                // from each block's class; otherwise the flat uniforms list is written instead.
                if (glslConfig.canUseFeatures()) {
                    Iterator it = declarations.uniformBlocks.iterator();
                    while (it.hasNext()) {
                        UniformBlock block = (UniformBlock) it.next();
                        indentWriter.append("layout(std140) uniform " + MathHelpers.nameOf(ClassRefs.of(block.getClass())) + " {");
                        Iterator it2 = block.uniforms.iterator();
                        while (it2.hasNext()) {
                            TypedUniform member = (TypedUniform) it2.next();
                            indentWriter.append("  " + generator.precisionPrefix(member.precision) + StringUtils.glslTypeName(member.dataType) + " " + member.name + ";");
                        }
                        indentWriter.append("};");
                    }
                } else {
                    for (Object item : declarations.uniforms) {
                        Uniform uniform = (Uniform) item;
                        glslConfig.getClass();
                        indentWriter.append("uniform " + generator.precisionPrefix(uniform.precision) + StringUtils.glslTypeName(uniform.dataType) + " " + uniform.name + ";");
                    }
                }
                // Varyings are written in the order produced by RuleComparator(9), and BuiltinNode
                // entries are skipped. Non-modern output always uses varying; modern output uses
                // out for the fragment-colour variable in a fragment shader, in for other varyings
                // outside a vertex shader, and out in a vertex shader.
                for (final Varying varying : (List<Varying>) ListUtils.sortedWith(declarations.varyings, new RuleComparator(9))) {
                    if (!(varying instanceof BuiltinNode)) {
                        String qualifier;
                        if (!glslConfig.isModernOutput()) {
                            if (glslConfig.isModernOutput()) {
                                qualifier = "out";
                            } else {
                                qualifier = "varying";
                            }
                        } else if (ObjectUtils.areEqual(varying.name, glslConfig.isModernOutput() ? GlslConfig.FRAG_COLOR_VARIABLE : GlslConfig.GL_FRAG_COLOR) && shaderType == ShaderType.FRAGMENT) {
                            if (glslConfig.isModernOutput()) {
                                qualifier = "out";
                            } else {
                                qualifier = "varying";
                            }
                        } else if (shaderType != ShaderType.VERTEX) {
                            if (glslConfig.isModernOutput()) {
                                qualifier = "in";
                            } else {
                                qualifier = "attribute";
                            }
                        } else {
                            if (glslConfig.isModernOutput()) {
                                qualifier = "out";
                            } else {
                                qualifier = "varying";
                            }
                        }
                        indentWriter.append(qualifier + " " + generator.precisionPrefix(varying.precision) + StringUtils.glslTypeName(varying.dataType) + " " + varying.name + ";");
                    }
                }
                for (Object item : functions) {
                    FuncDecl funcDecl = (FuncDecl) item;
                    // Each FuncDecl gets its own GlslEmitter, and the body is emitted before that
                    // emitter's locals and writer are read.
                    GlslEmitter glslEmitter = new GlslEmitter(shaderType, glslConfig);
                    glslEmitter.emit(funcDecl.body);
                    ArrayList parameters = new ArrayList<>(CollectionUtils.asCollection(EmptyArgs.INSTANCE));
                    String returnType = StringUtils.glslTypeName(funcDecl.returnType);
                    String joinedParameters = ListUtils.joinToString(parameters, ", ", null, null, null, 62);
                    // Every function is named main with the declared return type; the header is
                    // never empty, so it always ends with " {".
                    String header = returnType + " main(" + joinedParameters + ")";
                    if (header.length() != 0) {
                        header = header.concat(" {");
                    } else {
                        header = "{";
                    }
                    indentWriter.append(header);
                    // An INDENT marker opens the body, and dedent runs in finally even if writing
                    // the locals or copying lines throws.
                    lines.add(IndentMarker.INDENT);
                    try {
                        for (Object local : glslEmitter.locals) {
                            LocalVariable variable = (LocalVariable) local;
                            indentWriter.append(generator.precisionPrefix(variable.precision) + StringUtils.glslTypeName(variable.dataType) + " " + variable.name + ";");
                        }
                        IndentWriter body = glslEmitter.writer;
                        // The emitted body lines are copied without change after the local
                        // declarations, so the locals come first in the function.
                        lines.addAll(body.lines);
                    } finally {
                        indentWriter.dedent();
                    }
                    indentWriter.append("}");
                }
                return unit;
            case 2:
                ThemeMode[] themeModeArr = (ThemeMode[]) firstValue;
                ResultFunction resultFunction = (ResultFunction) secondValue;
                MutableIntState mutableIntState = (MutableIntState) thirdValue;
                Offset offset = (Offset) receiver;
                // Kind 2 divides the width in mutableIntState into (number of modes - 1) equal
                // steps and rounds the offset's x to the nearest step index, clamped to the array.
                // Example: width 300 and 4 modes give step 100, and x = 240 gives 2.4, rounded to
                // 2. With one mode the float division makes step infinite, so a finite x picks
                // index 0.
                float step = (float) mutableIntState.getIntValue() / (themeModeArr.length - 1);
                int rounded = Checks.roundToInt(Offset.getX(offset.packedValue) / step);
                // The callback runs before the toggle sound plays.
                resultFunction.invoke(themeModeArr[ComposeHelpers.coerceInInt(rounded, 0, themeModeArr.length - 1)]);
                SoundPool soundPool = SoundEffects.soundPool;
                SoundEffects.play(SoundEffect.TOGGLE);
                return unit;
            default:
                ResultFunction onSelect = (ResultFunction) firstValue;
                MutableIntState directionState = (MutableIntState) secondValue;
                MutableIntState indexState = (MutableIntState) thirdValue;
                // Unboxing throws NullPointerException for a null receiver. The direction state
                // becomes 1 forward or -1 backward, and the index wraps around Presets.all: with 5
                // presets, 4 forward gives 0. An empty Presets.all makes the modulo throw
                // ArithmeticException.
                boolean forward = (Boolean) receiver;
                directionState.setIntValue(forward ? 1 : -1);
                if (forward) {
                    indexState.setIntValue((indexState.getIntValue() + 1) % Presets.all.size());
                } else {
                    int previous = indexState.getIntValue() - 1;
                    List entries = Presets.all;
                    // Adding the size before the modulo keeps the index non-negative, because
                    // Java's % keeps the dividend's sign: 0 backward gives (-1 + 5) % 5 = 4.
                    indexState.setIntValue((previous + entries.size()) % entries.size());
                }
                SoundPool soundPool2 = SoundEffects.soundPool;
                SoundEffects.play(SoundEffect.SWIPE);
                // The swipe sound plays before onSelect receives the value of the preset at the
                // new index.
                onSelect.invoke(((Preset) Presets.all.get(indexState.getIntValue())).value);
                return unit;
        }
    }
}
