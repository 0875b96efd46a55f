/*
 * Runs posted tasks one after another on the looper's thread, in time slices. enqueue() stores a
 * task and posts a drain message if none is pending. handleMessage() maps the message code to a
 * queue and calls drain(). drain() runs tasks until the queue is empty or maxRunMillis has passed.
 * It then reposts itself so that other messages on the looper get a turn. The scheduled flag is
 * checked under the queue lock in enqueue(), which stops it from posting a second message while a
 * drain is pending or running.
 */
package com.veltebex.vphone.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Queue;

final class SerialHandler extends Handler 
{
    /**
     * This field is static, so each new SerialHandler overwrites the slice length used by the
     * drains of all instances.
     */
    private static int maxRunMillis = 16;

    private final TaskQueue primaryQueue;
    private final TaskQueue secondaryQueue;

    private void postMessage(int msgUid) {
        // sendMessage returns false on failure, usually because the looper is exiting. The failure
        // surfaces as an unchecked exception in whichever enqueue() or drain() asked for the
        // message.
        if (!sendMessage(obtainMessage(msgUid))) {
            throw new RuntimeException("Could not send handler message");
        }
    }

    SerialHandler(Looper looper, int maxRunMillis, boolean allowNesting) {
        super(looper);

        SerialHandler.maxRunMillis = maxRunMillis;
        this.primaryQueue = new TaskQueue(new LinkedList<>(), new TaskQueue.Listener() {
            @Override
            public void onReady() {
                postMessage(269488144);
            }
        });
        // With allowNesting the secondary queue is the primary queue. postSecondary() then shares
        // the primary queue's order, message code and time slice.
        this.secondaryQueue = ( allowNesting ? primaryQueue :
            new TaskQueue(new LinkedList<>(), new TaskQueue.Listener() {
                @Override
                public void onReady() {
                    postMessage(538976288);
                }
            }));
    }

    public void clearAll() {
        // A null token removes every pending message and callback of this handler, drain messages
        // included. The listeners are then dropped, so tasks enqueued afterwards are stored but
        // never get a drain. Cleared tasks receive neither run() nor cancel(), so their done flags
        // stay unchanged.
        removeCallbacksAndMessages(null);
        primaryQueue.clear();
        secondaryQueue.clear();
    }

    public void postPrimary(QueuedTask task) {
        primaryQueue.enqueue(task);
    }

    public void postSecondary(QueuedTask task) {
        secondaryQueue.enqueue(task);
    }

    @Override
    public void handleMessage(Message msg) 
    {
        TaskQueue target;

        if (msg.what == 269488144) {
            target = primaryQueue;
        } else if (msg.what == 538976288) {
            target = secondaryQueue;
        } else {
            super.handleMessage(msg);
            return;
        }

        target.drain();
    }

    private static class TaskQueue 
    {
        private final Queue<QueuedTask> queue;
        private Listener listener;
        private boolean scheduled;

        interface Listener {
            void onReady();
        }

        TaskQueue(Queue<QueuedTask> queue, Listener listener) {
            this.queue = queue;
            this.listener = listener;
        }

        private Runnable pollTask() {
            synchronized (queue) {
                try {
                    return queue.poll();
                } catch(NoSuchElementException nse) {
                    nse.printStackTrace();
                }

                return null;
            }
        }

        void drain() {
            try {
                long startMillis = SystemClock.uptimeMillis();

                do {
                    Runnable task = pollTask();

                    // The re-poll under the queue lock pairs with enqueue(). A task offered before
                    // this point is found here. A task offered after it sees scheduled == false
                    // and posts a new message.
                    if (task == null) {
                        synchronized (queue) {
                            task = pollTask();

                            if (task == null) {
                                scheduled = false;
                                return;
                            }
                        }
                    }

                    task.run();
                } while ((SystemClock.uptimeMillis() - startMillis) < maxRunMillis);

                // The slice has run out and work may remain, so a new message is posted and
                // scheduled stays true.
                if (listener != null) {
                    listener.onReady();
                }

                scheduled = true;

            } catch (Throwable t) {
                // Clearing the flag lets the next enqueue() post a fresh message. Until then,
                // tasks still in the queue wait.
                scheduled = false;
                throw t;
            }
        }

        void enqueue(QueuedTask task)
        {
            synchronized (queue) {
                queue.offer(task);
                // Recording the queue lets the task's cancel() remove the task later. cancel()
                // takes this same queue lock to do it.
                task.setQueue(queue);

                if (!scheduled) {
                    scheduled = true;

                    if (listener != null) {
                        listener.onReady();
                    }
                }
            }
        }

        void clear() {
            queue.clear();
            listener = null;
        }
    }
}
