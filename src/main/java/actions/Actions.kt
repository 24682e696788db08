package actions

/** Handles actions fired by visibility tracking. */
interface ActionHandler

/** Builds custom container views. */
interface CustomContainerAdapter
