package app.jobs;

/**
 * Runs the app's scheduled jobs; the graph keeps a provider of it (jobRunnerProvider).
 */
public interface JobRunner {
}
