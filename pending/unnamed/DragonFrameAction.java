package unnamed;

import java.util.ArrayList;

public final class DragonFrameAction implements TwoArgFunction {

    public final int mode;

    public final Object first;

    public final Object second;

    /**
     * This overload always selects mode 1.
     */
    public DragonFrameAction(GameController assetPacks, DisposableEffectCallback fileHandle, int variant) {
        this.mode = 1;
        this.first = assetPacks;
        this.second = fileHandle;
    }

    /**
     * Mode 0 advances one animation frame, mode 1 composes ViewModelContent, and any other mode
     * renders themed content.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int selected = this.mode;
        VoidResult unit = VoidResult.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (selected) {
            case 0:
                SceneSettings config = (SceneSettings) firstArg;
                NinjaScene ninjaScene = (NinjaScene) secondArg;
                FrameContext frameClock = (FrameContext) p1;
                Timing timing = (Timing) p2;
                // While paused, nothing below runs, so no position, camera or frame timer changes.
                if (!config.paused) {
                    float moveInput = ((Number) config.moveInput.state.getValue()).floatValue();
                    SpriteAnimator currentNinja = ninjaScene.ninja;
                    if (currentNinja != null) {
                        currentNinja.input = moveInput;
                    }
                    ((Number) config.secondaryInput.state.getValue()).floatValue();
                    ninjaScene.targetX = ((Number) config.targetX.state.getValue()).floatValue();
                    // Converts the frame duration to seconds: 16 ms gives 0.016.
                    double deltaSeconds = DurationUnits.toMilliseconds(timing.delta) / 1000.0;
                    float dragonSpeed = ((Number) config.dragonSpeed.state.getValue()).floatValue();
                    // The frame only runs once both ninja and dragon exist.
                    if (ninjaScene.ninja != null && ninjaScene.dragon != null) {
                        // While the scene is busy, the camera stays where it is.
                        if (!ninjaScene.busy) {
                            double distance = ninjaScene.targetX - ninjaScene.cameraX;
                            if (Math.abs(distance) > 0.1) {
                                // Far targets (over 150) ease at 0.015 and mid-range ones (over
                                // 50) at 0.06. Near targets use followRate. With rate 0.06 and
                                // 0.016 s, the step is 1-exp(-0.00096), about 0.1% of the
                                // distance. Because dt is inside the exponent, the speed does not
                                // depend on frame rate.
                                double rate = Math.abs(distance) > 150.0 ? 0.015 : Math.abs(distance) > 50.0 ? 0.06 : ninjaScene.followRate;
                                double previousCameraX = ninjaScene.cameraX;
                                // ease the camera towards the target
                                ninjaScene.cameraX = (1.0 - Math.exp(-rate * deltaSeconds)) * distance + previousCameraX;
                            } else {
                                // Snaps to the target once within 0.1, so tiny steps do not go on
                                // forever.
                                ninjaScene.cameraX = ninjaScene.targetX;
                            }
                        }

                        SpriteAnimator runner = ninjaScene.ninja;
                        if (runner == null) {
                            // If throwUninitialized returns, throw null raises
                            // NullPointerException, so this branch never continues. The same holds
                            // for the checks below.
                            AnimationSpecs.throwUninitialized("ninja");
                            throw null;
                        }
                        // y grows downward, so the ground line is 95 units below groundY.
                        double groundLevel = ninjaScene.groundY + 95.0;
                        SpriteView sprite = runner.sprite;
                        // When neither busy nor moving, speedX keeps its previous value.
                        if (runner.busy) {
                            runner.speedX = 0.0F;
                        } else if (runner.moving) {
                            runner.speedX = runner.maxSpeed * runner.input;
                            if (sprite == null) {
                                AnimationSpecs.throwUninitialized("sprite");
                                throw null;
                            }
                            sprite.setFacing(1.0);
                        }
                        runner.velocityY += runner.gravity;
                        // syncPosition runs before each read of x or y. Keep that pairing when
                        // reordering these steps.
                        runner.syncPosition();
                        runner.setX(runner.x + (float) (runner.speedX * deltaSeconds));
                        runner.syncPosition();
                        runner.setY(runner.y + (float) (runner.velocityY * deltaSeconds));
                        runner.syncPosition();
                        // Reaching the ground clamps y and clears vertical speed. Horizontal speed
                        // above 0.1 counts as running.
                        if (runner.y >= groundLevel) {
                            runner.setY(groundLevel);
                            runner.velocityY = 0.0F;
                            if (Math.abs(runner.speedX) > 0.1F) {
                                runner.state = MotionState.RUNNING;
                            } else {
                                runner.state = MotionState.STAND;
                            }
                        } else {
                            runner.state = MotionState.JUMPING;
                        }

                        float frameDelta = (float) deltaSeconds;
                        // The timer resets to zero rather than subtracting frameDuration, so
                        // leftover time is dropped.
                        if ((runner.frameTimer += frameDelta) >= runner.frameDuration) {
                            runner.frameTimer = 0.0F;
                            int ordinal = runner.state.ordinal();
                            PixelGrid sheet;
                            // This depends on MotionState ordinals, where 0 is idle, 1 is run and
                            // 2 is jump. Reordering the enum changes which sheet each state gets.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        WhenBranches.noBranchMatched();
                                        return null;
                                    }
                                    sheet = runner.jumpSheet;
                                } else {
                                    sheet = runner.runSheet;
                                }
                            } else if (runner.hasCustomIdle) {
                                sheet = runner.customIdle;
                                if (sheet == null) {
                                    sheet = runner.standSheet;
                                }
                            } else {
                                sheet = runner.standSheet;
                            }
                            // the sheets hold 10 frames side by side
                            int frame = runner.frameIndex = (runner.frameIndex + 1) % 10;
                            int frameWidth = runner.frameWidth;
                            // For example, frame 3 with frameWidth 64 slices from x=192.
                            BitmapSlice slice = ArrayCopy.sliceWithDefaults(sheet, new PixelRect(frame * frameWidth, 0, frameWidth, runner.frameHeight), null, 14);
                            if (sprite == null) {
                                AnimationSpecs.throwUninitialized("sprite");
                                throw null;
                            }
                            sprite.setSlice(slice);
                        }

                        SpriteAnimator2 dragon = ninjaScene.dragon;
                        if (dragon == null) {
                            AnimationSpecs.throwUninitialized("dragon");
                            throw null;
                        }
                        // This reads the camera after this frame's easing above.
                        double cameraX = ninjaScene.cameraX;
                        SceneNode target = dragon.target;
                        if (target != null) {
                            // The dragon's clock only advances while it has a target.
                            dragon.time += frameDelta;
                            if (dragon.following) {
                                SceneNode dragonSprite = dragon.sprite;
                                if (dragonSprite == null) {
                                    AnimationSpecs.throwUninitialized("sprite");
                                    throw null;
                                }
                                target.syncPosition();
                                double targetX = target.x;
                                dragon.syncPosition();
                                // The dragon faces left when the target is to its left, otherwise
                                // right.
                                dragonSprite.setFacing(targetX < dragon.x ? -1.0 : 1.0);
                            }
                            if (!dragon.following) {
                                dragon.advance(frameDelta);
                            } else {
                                // With amplitude 20, the hover offset swings between 200 and 240
                                // above the target.
                                float hoverY = (float) Math.cos(dragon.time * dragon.frequency * 0.5F) * dragon.amplitude + 220.0F;
                                target.syncPosition();
                                // Places the dragon at target.x - cameraX + 100.
                                double dragonX = target.x - (cameraX - 100.0);
                                target.syncPosition();
                                double dragonY = target.y - hoverY;
                                dragon.setX(dragonX);
                                dragon.setY(dragonY);
                                dragon.advance(frameDelta);
                            }
                        }

                        SpriteAnimator2 dragonView = ninjaScene.dragon;
                        if (dragonView == null) {
                            AnimationSpecs.throwUninitialized("dragon");
                            throw null;
                        }
                        // Set after this frame's positioning, so a speed change takes effect next
                        // frame. For example, dragonSpeed 3 gives frequency 5.
                        dragonView.frequency = dragonSpeed * 1.0F + 2.0F;
                        double sceneCameraX = ninjaScene.cameraX;
                        SceneNode ninjaNode = ninjaScene.ninja;
                        if (ninjaNode == null) {
                            AnimationSpecs.throwUninitialized("ninja");
                            throw null;
                        }
                        ninjaNode.syncPosition();
                        ninjaScene.setX(sceneCameraX - ninjaNode.x);

                        ArrayList layers = ninjaScene.layers;
                        int size = layers.size();
                        int index = 0;
                        // index is advanced before the body runs, so continue still moves to the
                        // next layer.
                        while (index < size) {
                            Object item = layers.get(index);
                            index++;
                            ParallaxLayer layer = (ParallaxLayer) item;
                            SceneNode ninjaView = ninjaScene.ninja;
                            if (ninjaView == null) {
                                AnimationSpecs.throwUninitialized("ninja");
                                throw null;
                            }
                            ninjaView.syncPosition();
                            double ninjaX = ninjaView.x;
                            double scrollSpeed = layer.scrollSpeed;
                            // Only positive scroll speeds drift the layer; zero or negative leave
                            // offset unchanged.
                            if (scrollSpeed > 0.0) {
                                layer.offset = scrollSpeed * deltaSeconds + layer.offset;
                            }
                            double tileWidth = layer.tileWidth;
                            layer.syncPosition();
                            double period = tileWidth * layer.scale;
                            // A period of zero or less would divide by zero below, so such layers
                            // keep their position.
                            if (period <= 0.0) {
                                continue;
                            }
                            // wrap the layer so it keeps covering the ninja's position
                            double origin = (1.0 - layer.parallaxFactor) * ninjaX + layer.offset;
                            // For example, ninjaX 250, origin 30 and period 100 give
                            // floor(2.2)*100+30 = 230. That is the tile start at or left of the
                            // ninja.
                            layer.setX(Math.floor((ninjaX - origin) / period) * period + origin);
                        }

                        SceneHolder stage = ninjaScene.scene;
                        ViewContainer container = stage.container;
                        int childIndex = 0;
                        SceneNode follower;
                        // Finds the first TrackingView child. If there is none, follower is null
                        // and nothing is moved.
                        while (true) {
                            if (childIndex >= container.children.size) {
                                follower = null;
                                break;
                            }
                            int nextIndex = childIndex + 1;
                            follower = container.getChildAt(childIndex);
                            if (follower instanceof TrackingView) {
                                break;
                            }
                            childIndex = nextIndex;
                        }
                        if (follower != null) {
                            SceneNode ninjaRef = ninjaScene.ninja;
                            if (ninjaRef == null) {
                                AnimationSpecs.throwUninitialized("ninja");
                                throw null;
                            }
                            ninjaRef.syncPosition();
                            // Pins the tracking view's x to the ninja's x.
                            follower.setX(ninjaRef.x);
                            return unit;
                        }
                        return unit;
                    }
                }
                return unit;
            case 1:
                GameController controller = (GameController) firstArg;
                DisposableEffectCallback effect = (DisposableEffectCallback) secondArg;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ComposeHelpers2.ViewModelContent(controller, effect, composer, ChangedFlags.updateFlags(1));
                return unit;
            default:
                ColorScheme colors = (ColorScheme) firstArg;
                ContentSlot content2 = (ContentSlot) secondArg;
                UiComposer composer2 = (UiComposer) p1;
                // Skips only when the low two flag bits equal 2 and the composer allows skipping.
                if((((Integer) p2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipGroup();
                } else {
                    ThemedContent.render(colors, null, null, content2, composer2, 0);
                }
                return unit;
        }
    }

    public DragonFrameAction(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

}
