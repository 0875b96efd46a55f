/*
 * Wraps an Action so a thread can run it while other threads block until it has finished, been
 * cancelled or, if they ask for it, timed out. The done flag drives all of this. run() sets it
 * once the action returns or throws, then wakes waiters with notifyAll(). cancel() sets it and
 * removes the task from the queue passed in through setQueue(). A timed wait may also set it, so
 * that a later run() skips the action. cancel() takes the object's own monitor first and the
 * queue's monitor second.
 */
package com.veltebex.vphone.handler;

import com.veltebex.vphone.handler.runable.Action;

import java.util.Queue;

final class BlockingAction implements QueuedTask, Action
{
    private boolean done = false;
    private final Action action;
    private Queue<QueuedTask> queue = null;

    BlockingAction(Action action) {
        this.action = action;
    }

    void awaitDone() {
        if (done) return;

        synchronized (this) {
            while (!done) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // continue waiting
                }
            }
        }
    }

    void awaitDoneTimed(long timeout, int nanos, boolean cancelOnTimeout) {
        if (done) return;

        synchronized (this) {
            if (done) return;

            try {
                // This is a single bounded wait of timeout ms plus nanos. nanos must be 0..999999,
                // or wait throws IllegalArgumentException, although the finally block still runs.
                // A timeout of 0 with nanos 0 waits with no limit.
                wait(timeout, nanos);
            } catch (InterruptedException exc) {
                // handled by the timeout check below
            } finally {
                // mark as done so a late run() no longer executes the action
                if (!done && cancelOnTimeout) {
                    done = true;
                }
            }
        }
    }

    @Override
    public void setQueue(Queue<QueuedTask> queue) {
        this.queue = queue;
    }

    @Override
    public void call() {
        // Clearing the queue reference shows the task has left the queue. A cancel() that gets the
        // monitor after run() finishes therefore skips the queue lock and the removal.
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

            try {
                // The monitor stays held for the whole call. A waiter or canceller that arrives
                // meanwhile blocks on entry until the action returns. An exception from the action
                // still reaches the caller once the finally block has run.
                call();
            } finally {
                done = true;

                try {
                    notifyAll();
                } catch(Exception e) {
                    // ignore
                }
            }
        }
    }
}
