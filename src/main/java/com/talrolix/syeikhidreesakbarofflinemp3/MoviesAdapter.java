/*
 * Maps a list of Movie onto RecyclerView rows. onCreateViewHolder inflates a movie_list_row and
 * caches its three TextViews in a MyViewHolder, and onBindViewHolder copies the Movie at the bound
 * position into them. The list is kept by reference, so later edits to it need a matching notify
 * call on the adapter before the rows update.
 */
package com.talrolix.syeikhidreesakbarofflinemp3;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Binds each Movie to a movie_list_row. */
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {
    private List<Movie> moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, artist, number;

        /**
         * The views are looked up once per holder, so rebinding while scrolling avoids repeated
         * findViewById calls.
         */
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            artist = view.findViewById(R.id.artist);
            number = view.findViewById(R.id.number);
        }
    }

    public MoviesAdapter(List<Movie> moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the attaching to RecyclerView, while parent still supplies the
        // layout params.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movie_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Movie movie = moviesList.get(position);
        holder.title.setText(movie.getTitle());
        holder.artist.setText(movie.getArtist());
        holder.number.setText(movie.getNumber());
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
