// Stand-in for GeckoLib's AnimationController (software.bernie.geckolib.animation.AnimationController): picks the current animation; triggered ones take over.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private boolean handlesTriggers;
    private RawAnimation currentAnimation, triggeredAnimation;

    // transitionTicks: blending between animations is not modelled
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> stateHandler) {
        this.name = name;
        this.stateHandler = stateHandler;
    }

    public String getName() { return name; }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    // Triggered animations play even when the state handler returns STOP.
    public AnimationController<T> receiveTriggeredAnimations() {
        handlesTriggers = true;
        return this;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) return false;
        triggeredAnimation = currentAnimation = animation;
        return true;
    }

    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }

    // The animation playing now: the last triggered one (the stand-in has no clock to end it; a new trigger
    // replaces it), else what the state handler chose, or none if it stopped.
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

    // Runs the state handler, once a frame; a triggered animation plays over what it chose.
    public void process() {
        PlayState state = stateHandler.handle(new AnimationState<>(this));
        if (triggeredAnimation != null && (state == PlayState.CONTINUE || handlesTriggers)) currentAnimation = triggeredAnimation;
        else if (state == PlayState.STOP) currentAnimation = null;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
