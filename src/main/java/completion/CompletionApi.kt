/*
 * Retrofit interface with two suspend POST calls. Each sends a JalbedorTextPromptBody and decodes
 * a JalbedorTextPromptResponse, with the URL path segments filled from the arguments.
 */
package completion

import com.jalbedor.tappatext.data.api.models.input.JalbedorTextPromptResponse
import com.jalbedor.tappatext.data.api.models.output.JalbedorTextPromptBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CompletionApi {
    @POST("completions/{userID}")
    suspend fun requestCompletion(
        @Path("userID") userID: String,
        @Body body: JalbedorTextPromptBody,
    ): JalbedorTextPromptResponse

    /**
     * Same body and response as requestCompletion, with the task name placed before the user ID in
     * the path.
     */
    @POST("task/{taskName}/{userID}")
    suspend fun requestTaskCompletion(
        @Path("taskName") taskName: String,
        @Path("userID") userID: String,
        @Body body: JalbedorTextPromptBody,
    ): JalbedorTextPromptResponse
}
