/*
 * Runs a Func once on the thread that calls run(). Other threads block in awaitResult() or
 * awaitResultTimed() until the value is stored and done is set. It uses the same done, monitor and
 * queue rules as BlockingAction. The difference is that waiters get the function's return value.
 * They get null when the task was cancelled, timed out with cancelOnTimeout, or the function
 * threw.
 */
package com.veltebex.vphone.handler;

import com.veltebex.vphone.handler.runable.Func;

import java.util.Queue;

final class BlockingFunc<T> implements QueuedTask, Func<T>
{
    /**
     * Stays null until run() stores the return value. Waiters read it only after done is set.
     */
    private T result;
    private boolean done = false;
    private final Func<T> func;
    private Queue<QueuedTask> queue = null;

    BlockingFunc(Func<T> func) {
        this.func = func;
    }

    T awaitResult()
    {
        if (done) return result;

        synchronized (this) {
            while (!done) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // continue waiting
                }
            }
        }

        return result;
    }

    /**
     * Example: awaitResultTimed(100, 0, true) on a task that is still queued after 100 ms sets
     * done and returns null. When the queue later reaches it, run() returns early and never calls
     * the function.
     */
    T awaitResultTimed(long timeout, int nanos, boolean cancelOnTimeout) {
        if (done) return result;

        synchronized (this) {
            if (done) return result;

            try {
                wait(timeout, nanos);
            } catch (InterruptedException exc) {
                // handled by the timeout check below
            } finally {
                // mark as done so a late run() no longer executes the function
                if (!done && cancelOnTimeout) {
                    done = true;
                }
            }
        }

        return result;
    }

    @Override
    public void setQueue(Queue<QueuedTask> queue) {
        this.queue = queue;
    }

    @Override
    public T call() {
        // Clearing the queue reference means a cancel() that gets the monitor after run() skips
        // the queue lock and the removal.
        queue = null;
        return func.call();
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
                // If func.call() throws, result is never assigned. The finally block still sets
                // done and wakes the waiters, and they return null.
                result = call();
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
