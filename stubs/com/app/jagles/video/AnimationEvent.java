package com.app.jagles.video;

/**
 * STAND-IN (part of the maker's native video library): told when an animation started with
 * GLVideoDisplay.StartAnimation ends, with the msgid given to it.
 */
public interface AnimationEvent {
    void AnimationEndEvent(int msgid);
}
