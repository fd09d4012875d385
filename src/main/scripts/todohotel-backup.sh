#!/bin/sh
# Sends a backup file to the remote backup server. JBackup runs it, installed in
# /opt/acmesoft/todo-hotel/, when the REMOTE_BACKUP setting is true:
#   todohotel-backup.sh <file> <ssh|ftp> <host> <port> <user> <password in Base64> <path>
# ssh needs sshpass and scp, ftp needs curl.
set -e
file=$1 type=$2 host=$3 port=$4 user=$5 path=$7
password=$(printf '%s' "$6" | base64 -d)

case "$type" in
ssh)
	SSHPASS=$password sshpass -e scp -P "$port" -o StrictHostKeyChecking=accept-new "$file" "$user@$host:$path"
	;;
ftp)
	dir=${path#/}
	dir=${dir%/}
	curl -sS --ftp-create-dirs -T "$file" --user "$user:$password" "ftp://$host:$port/${dir:+$dir/}"
	;;
*)
	echo "Tipo de backup desconhecido: $type" >&2
	exit 1
	;;
esac
