// Stand-in for the GMS Tasks internal argument type handed to a TaskHandler.
package data;

public class TaskData {
}
