/*
 * Queue entry for an Action that no thread waits on. run() executes the action under the object's
 * monitor and returns early once done is set. cancel() marks the task done and removes it from the
 * queue recorded by setQueue(). If the second constructor gets blocking = true, the task starts
 * out done, so run() and cancel() both return immediately.
 */
package com.veltebex.vphone.handler;

import com.veltebex.vphone.handler.runable.Action;

import java.util.Queue;

class QueuedAction implements QueuedTask, Action
{
    private boolean done = false;
    private final Action action;
    private Queue<QueuedTask> queue = null;

    QueuedAction(Action action) { this.action = action; }

    QueuedAction(Action action, boolean blocking) {
        this.action = action;
        this.done = blocking;
    }

    @Override
    public void setQueue(Queue<QueuedTask> queue) {
        this.queue = queue;
    }

    @Override
    public void call() {
        queue = null;
        action.call();
    }

    @Override
    public void cancel() {
        if (done) return;

        synchronized (this) {
            done = true;

            if (queue != null) {
                synchronized (queue) {
                    if (queue != null) {
                        try {
                            queue.remove(this);
                        } catch(Exception e) {
                            e.getStackTrace();
                        } finally {
                            queue = null;
                        }
                    }
                }
            }
        }
    }
    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public void run() {
        if (done) return;

        synchronized (this) {
            if (done) return;

            call();
            // done is set only after call() returns normally. If the action throws, done stays
            // false and the exception propagates to whoever called run().
            done = true;
        }
    }
}
