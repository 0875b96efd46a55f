/*
 * Task contract that the handler queues depend on: the task can be run, can be cancelled, and is
 * told which queue holds it.
 */
package com.veltebex.vphone.handler;

import java.util.Queue;

interface QueuedTask extends Result, Runnable
{
    void setQueue(Queue<QueuedTask> queue);
}
